/*
 * Cuts one texture region from MainY's asset manager into a grid of equal tiles. The constructor
 * fetches the source and slices it at once, so every getter is usable right after construction.
 * Tiles are numbered row by row from the top-left.
 */
package com.ElteTec.gamesforchildren;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class TiledTextureRegionY {
    private TextureRegion mTextureSource;
    private TextureRegion[] mRegions;
    private int mWidthItem;
    private int mHeightItem;

    public TiledTextureRegionY(String path, int column, int row) {
        mTextureSource = MainY.fGetAssetManagerY().fGetTextureRegion(path);
        fCreateTextureRegions(column, row);
    }

    public int fGetHeightItem() {
        return mHeightItem;
    }

    public int fGetWidthItem() {
        return mWidthItem;
    }


    private void fCreateTextureRegions(int column, int row) {
        final int countRegions = column * row;
        // Tile size comes from the full underlying texture and uses integer division. A
        // 500-pixel-wide texture with 3 columns gives 166-pixel tiles and leaves 2 pixels unused.
        mWidthItem = mTextureSource.getTexture().getWidth() / column;
        mHeightItem = mTextureSource.getTexture().getHeight() / row;
        mRegions = new TextureRegion[countRegions];
        int index;
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < column; j++) {
                // Row-major order: with 4 columns, row 1 and column 2 land at index 6.
                index = i * column + j;
                int pX = j * mWidthItem;
                int pY = i * mHeightItem;
                mRegions[index] = new TextureRegion(mTextureSource, pX, pY, mWidthItem, mHeightItem);
            }
        }
    }

    public TextureRegion[] fGetTextureRegion() {
        return mRegions;
    }

    public TextureRegion fGetTextureRegionByIndex(int index) {
        return mRegions[index];
    }


    public int fGetTextureRegionSize() {
        return mRegions.length;
    }
}
