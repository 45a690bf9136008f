/*
 * Runs a tutorial as a series of steps, one step for each row of TD. For the current row it builds
 * a TeachUnit and hands it to GameManager.ChangeModule. next moves index forward and builds the
 * following unit at a given rectangle, or calls end when no row is left. Touch events go to the
 * current unit only while one exists.
 */
package com.fentera.Teaching;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.util.ui.CCButton;

public class TeachsInModule
{
	TeachUnit nowteach ;
	boolean end=false;
	com.fentera.GameEngine.Module AcitonModule ;
	float[] position= new float[4];
	public boolean nowisEnd ;
	String TD[][] ;
	public int id ;
	public int index ;
	private int choseveg ;
	public TeachsInModule(int id,com.fentera.GameEngine.Module acitonmodule, String[][] teachData,float[] position)
	{
	      TD=teachData;
	      this.id=id ;
	      AcitonModule = acitonmodule ;
	      first(position);
	}
	public void first(float[]position)
	{
		nowteach=new TeachUnit(this, TD[index], position);
		GameManager.ChangeModule(nowteach);
	}
	public void next(CCButton object )
	{
		// The button's centre is sent as the first pair and its size as the second. For example, a
		// button at (100, 50) that is 40 by 20 gives (120, 60, 40, 20).
		next((object.getX() + (object.getWidth() / 2)), object.getY()
				+ (object.getHeight() / 2), object.getWidth(),
				object.getHeight());
	}
	public void next(float sx,float sy,float ex,float ey)
	{
		// With 3 rows, index 0 and 1 move on to the next row, and index 2 goes to end().
		if (index + 1 < TD.length)
		{
			index++;
			nowteach = new TeachUnit(this, TD[index], new float[] { sx, sy,
					ex, ey });
			nowteach.choseVeg=choseveg ;
			GameManager.ChangeModule(nowteach);
		}
		else
		{
			end();
		}
	}
	
	public void end()
	{
		nowteach=null;
		end=true;
		teachData.endTch(id);
	}
	public void onTouchEvent(MotionEvent event) {
		if (nowteach != null)
			nowteach.onTouchEvent(event);

	}
	public void teachAction() {
		nowteach = null;
		AcitonModule.teachAction(id,index);
		nowisEnd = true;
	}
	public void setID(int id){
		this.id = id;
	}
	
	public boolean isEnd(){
		// Returns true once end() has run, or when index is at or past the row count.
		return end || (index >= TD.length);
	}
	
	public void setPosition(float[] p) {
		position[0]=p[0];
		position[1]=p[1];
		position[2]=p[2];
		position[3]=p[3];
	}
	public void setChoseVeg(int v)  {
		choseveg=v ;
	}

}
