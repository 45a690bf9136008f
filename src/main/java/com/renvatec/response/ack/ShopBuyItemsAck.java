/*
 * Decodes a reply made of one byte, kept as state, which the Response constructor reads at once;
 * getState and setState read and replace it.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

public class ShopBuyItemsAck extends AckBean {

    private byte state;
    private Response response;

    public ShopBuyItemsAck(){
        this.command = 37;
    }
    public ShopBuyItemsAck(Response resp)
    {
        this.command = 37;
        this.response = resp;
        decode();
    }
    public void decode() {
   	 this.state = this.response.readByte();
     }
    public  byte getState()
    {
        return state;
    }
    public  void setState(byte value)
    {
         state=(byte)value;
    }  
}
