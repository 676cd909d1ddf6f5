/*
 * Declares the platform services that shared game code calls; MenuY's logo and rate buttons invoke
 * fLogo and fRate.
 */
package com.ElteTec.gamesforchildren;

public interface AdmobAndNetworkY 
{
	static final int IS_DONE = 0;
	static final int IS_WAITED = 1;
	
	public void fCreateAdmob();						
	public int fGetAdViewHeight();				
	public void setInterState(int pState);
	public void fShowInterstitional();
	public int getInterState();
	
	public void fLogo();
	public void fRate();
}
