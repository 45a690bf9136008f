/*
 * Holds two long clock values and two byte first-of-day markers for the gold and diamond cards.
 * Every field starts at 0 and changes only through its setter. No method here compares times or
 * resets the markers, so callers decide when they change.
 */
package com.fentera.net.danji.po;

public class UserTime {
	
	//点金时钟
	private long cardGoldTime;

	//钻石时钟
	private long cardDiamondTime;

	//点金当日第一次
	private byte firstGoldCard;

	//钻石当日第一次
	private byte firstDiamondCard;
	
	
	public long getCardGoldTime() {
		return cardGoldTime;
	}

	public void setCardGoldTime(long cardGoldTime) {
		this.cardGoldTime = cardGoldTime;
	}

	public long getCardDiamondTime() {
		return cardDiamondTime;
	}

	public void setCardDiamondTime(long cardDiamondTime) {
		this.cardDiamondTime = cardDiamondTime;
	}

	public byte getFirstGoldCard() {
		return firstGoldCard;
	}

	public void setFirstGoldCard(byte firstGoldCard) {
		this.firstGoldCard = firstGoldCard;
	}

	public byte getFirstDiamondCard() {
		return firstDiamondCard;
	}

	public void setFirstDiamondCard(byte firstDiamondCard) {
		this.firstDiamondCard = firstDiamondCard;
	}

}
