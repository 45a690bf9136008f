/*
 * getSeed hands out a per-second counter: its first call in a new second returns 1, and each
 * further call in that second adds one.
 */
package com.fentera.net.danji.util;

/**
  * 类描述：生成SEED
 * 
 */
public class SeedCache {
	private static SeedCache instance ;
	private static Object lock = new Object();
	private static int seed ;
	
	private static long seedTime;
	public static SeedCache getInstance() {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null){
					instance = new SeedCache();
					seedTime = System.currentTimeMillis()/1000 ;
				}
			}
		}
		return instance;
	}
	
	public synchronized int getSeed() {
		// Three calls within one second return 1, 2 and 3.
		if(seedTime < System.currentTimeMillis()/1000){
			seed = 1;
			seedTime = System.currentTimeMillis()/1000;
		}
		else{
			seed ++;
		}
		return seed;
	}
}
