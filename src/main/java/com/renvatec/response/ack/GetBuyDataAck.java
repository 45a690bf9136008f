/*
 * Decodes a short count followed by that many length-prefixed records, each a pair of UTF strings
 * stored at the same index of keyArry and valueArry. The Response constructor sets command 121 and
 * decodes; with a count of 0 or less both arrays stay null.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class GetBuyDataAck extends AckBean {

    private Response response;
    private String[] keyArry;//购买channel值
    private String[] valueArry;//平台商品key值

    public short size;

    public GetBuyDataAck() {
        command = 121;
        size = 0;
    }

    public GetBuyDataAck(Response response) {
        command = 121;
        size = 0;
        this.response = response;
        decode();
    }

    public void decode() {
        size = 0;
        size = response.readShort();
        if (size > 0) {
            keyArry = new String[size];//购买channel值
            valueArry = new String[size];//平台商品key值
            for (int i = 0; i < size; i++) {
                // The record ends at this position plus the length short that follows, and any
                // bytes left after the two strings are skipped; e.g. start 50, length 20 and
                // position 66 after both strings skips 4.
                int tmpCurrPos = response.getCurrPos();
                int tmpArrayLen = response.readShort();
                keyArry[i] = response.readUTF();//购买channel值
                valueArry[i] = response.readUTF();//平台商品key值
                if (response.getCurrPos() != tmpCurrPos + tmpArrayLen && response.getCurrPos() < tmpCurrPos + tmpArrayLen) {
                    int skip = (tmpCurrPos + tmpArrayLen) - response.getCurrPos();
                    response.skipBytes(skip);
                }
            }
        }
    }

    public String[] getKeyArry() {
        return keyArry;
    }

    public void setKeyArry(String[] keyArry) {
        this.keyArry = keyArry;
    }

    public String[] getValueArry() {
        return valueArry;
    }

    public void setValueArry(String[] valueArry) {
        this.valueArry = valueArry;
    }

    public short getArraySize() {
        return size;
    }

}
