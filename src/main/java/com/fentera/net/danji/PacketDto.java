package com.fentera.net.danji;

import com.fentera.data.localData.Data_Load;
import com.fentera.net.danji.util.GameUtil;

/**
 * One packet (礼包) of tbl_packet. content is "ratio-id*type*num|ratio-id*type*num"; each opening
 * draws one entry by its ratio. A packet given only its id reads its content from the table
 * on the first opening.
 */
public class PacketDto {
	private int id;
	private int type;
	private String content;

	public void setId(int id) {
		this.id = id;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * The roll runs over the sum of the ratios, so one entry is always drawn.
	 */
	public DropDto openPacket() {
		if (content == null) {
			content = Data_Load.readValueString("data/localData/tbl_packet", String.valueOf(id), "content");
		}
		String[] entries = content.split("\\|");
		int len = entries.length;
		String[] drops = new String[len];
		int[] ratio = new int[len];
		int sum = 0;
		for (int i = 0; i < len; i++) {
			String[] strs = entries[i].split("-");
			ratio[i] = Integer.parseInt(strs[0]);
			drops[i] = strs[1];
			sum += ratio[i];
		}
		String[] temp = GameUtil.itemRatio(ratio, drops, GameUtil.getRandomValue(sum)).split("\\*");
		return new DropDto(Integer.parseInt(temp[0]), Integer.parseInt(temp[1]), Integer.parseInt(temp[2]));
	}
}
