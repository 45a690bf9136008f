/*
 * Holder for one product's title, price, gold granted and unique flag, filled by IapConfig.init.
 */
package com.fentera.veggies4.iap;

public class IapInfo {
	public String title; // 商品名称
	public int price; // 商品价格 元*100 百分
	public int gold;
	public boolean bUnique;

	public IapInfo(String iapTitle, int iapPrice, int iapGold, boolean unique) {
		title = iapTitle;
		price = iapPrice;
		gold = iapGold;
		bUnique = unique;
	}
}
