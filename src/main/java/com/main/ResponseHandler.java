/*
 * Receives server responses and prints what they hold: negative protocol IDs are error responses,
 * and IDs 1, 4, 5 and 38 are parsed into ack objects whose fields are logged. run passes the Http
 * given by setHttp to the inherited handleMessage while that connection is open.
 */
package com.main;

import com.net.Http;
import com.net.Response;
import com.renvatec.ResponseListener;
import com.renvatec.response.ack.CheckVersionAck;
import com.renvatec.response.ack.DownLoadFileAck;
import com.renvatec.response.ack.SocialInfoAck;
import com.renvatec.response.ack.ThatCardAck;

/**
 * 异步处理服务器返回的响应
 */
public  class ResponseHandler extends ResponseListener implements Runnable{
	private Http http;

	public void setHttp(Http http) {
		this.http = http;
	}

	@Override
	public void handle(Response resp) {
		// A negative protocol ID marks an error response, and only its message is logged.
		if(resp.getProtocolID()<0){			
			String errorMsg = resp.getErrorMessage();
			System.err.println("errorMsg = " + errorMsg);
			resp.getProtocolID();
			
		}else{
			// Protocol IDs not listed reach default and are ignored.
			switch (resp.getProtocolID()) {
			case 1:
				SocialInfoAck s = new SocialInfoAck(resp);
				System.err.println("userSocial sessionId = "+s.getSid());
				break;
			case 4:
				CheckVersionAck check = new CheckVersionAck(resp);
				String[] tableArray =check.getTblNameArry();
				for(int i =0;i<tableArray.length;i++){
					System.err.println("tableName = "+tableArray[i]);
				}				
				String[] versions =check.getVersionArry();
				for(int i =0;i<tableArray.length;i++){
					System.err.println("versions"+i+" = "+versions[i]);
				}	
				break;
			case 5:
				DownLoadFileAck down = new DownLoadFileAck(resp);
				System.err.println("downloadFile = "+down.getData());
				break;
			case 38:
				ThatCardAck  thatCard =new ThatCardAck(resp);
				// getArraySize bounds the loop over the id, num and type arrays, which are read at
				// the same index.
				int size =thatCard.getArraySize();
				for(int i=0;i<size;i++){
					System.err.println("i="+i+" id="+thatCard.getIdArry()[i]+" num="+thatCard.getNumArry()[i]+" type="+thatCard.getTypeArry()[i]);
				}
				break;

			default:
				break;
			}
		}
	}
	@Override
	public void run() {
		// Does nothing when no Http has been set or when it is already closed.
		if (http != null && !http.isClosed) {
			handleMessage(http, false);
		}
	}
}
