/*
 * Holds one custom app permission name as a string constant.
 */
package com.ElteTec.gamesforchildren;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.ElteTec.gamesforchildren.permission.C2D_MESSAGE";
    }
}
