package com.fentera.support.reward;

/** Answer of Platform.inputRewardKey: whether the key is accepted, the key entered, and an index. */
public interface RewardListener
{
	public void notify(boolean success, String inputString, int index);
}
