/*
 * Drains the response vector of an Http object under a private lock and passes each Response to
 * handle, which is empty in this class. After draining, the caller may block until wakeup notifies
 * the same lock.
 */
package com.renvatec;

import com.net.Http;
import com.net.Response;

/*
 * 消息处理控制器
 * 
 */
public class ResponseListener {
	
	private Object lock = new Object();
	
	public ResponseListener() {
	}
	/**
	 * 消息处理
	 */
	public  void handle(Response resp){
		
	}
	
	public void handleMessage(Http http, boolean needWait) {
		try {
		
			synchronized (lock) {
				while (http.netResponseVector.size() > 0) {
					
					// Each response gets its own try, so an exception from one response is printed
					// and the loop goes on to the next.
					try {
						Response resp = (Response) http.netResponseVector.remove(0);
						
						handle(resp);
						
						
						Http.debug("handle getProtocolID() ="+resp.getProtocolID());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// The inner synchronized re-enters the lock this thread already holds. wait
				// releases that lock until wakeup calls notifyAll.
				if (needWait) {
					synchronized (lock) {
						lock.wait();
					}
				}
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	
	}
	
	public void wakeup() {
		synchronized(lock) {
			lock.notifyAll();
		}
	}
}
