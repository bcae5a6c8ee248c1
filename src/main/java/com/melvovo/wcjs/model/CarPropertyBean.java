/*
 * Holds five car figures as strings, each paired with a visibility flag that starts false until
 * set.
 */
package com.melvovo.wcjs.model;

public class CarPropertyBean {
	public String ownerPrice;
	public String score;
	public String cutPrice;
	public String koubeiRank;
	public String sellRank;
	public boolean ownerPriceShow = false;
	public boolean scoreShow = false;
	public boolean cutPriceShow = false;
	public boolean koubeiRankShow = false;
	public boolean sellRankShow = false;

}
