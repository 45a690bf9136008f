/*
 * Holds the static data and shared state for the in-game tutorials: the step tables gathered in
 * TD, one per tutorial id from 0 to 71, the prerequisite table NEEDINDEX, and the completion flags
 * in TDRECORD. On load, checkTeach fills TDRECORD from a comma-separated list of finished ids and
 * then forces related flags to agree with each other. A caller checks haveTCH or canStartTeach,
 * and startTeach then builds the single active TeachsInModule kept in TCH. The next methods
 * advance it, and endTch or forceEndTch closes it, which records the id, reports it to the server
 * and saves. Every member is static, so all callers share one record, and TCH must be null before
 * another tutorial can start.
 */
package com.fentera.Teaching;

import com.renvatec.request.LogNewcourseReq;
import com.fentera.GameEngine.Module;
import com.fentera.data.CollectData;
import com.fentera.data.GameNetData;
import com.fentera.net.Netsender;
import com.fentera.resource.AudioDef;
import com.fentera.resource.SpineDef;
import com.fentera.ui.UI_MainMenu;
import com.fentera.util.ui.CCButton;

public class teachData {

	/**
	 * String ids for tutorial steps, each equal to its position counted from "0"; STRTCH_NONE is
	 * the no-step value.
	 */
	public final static String STRTCH_NONE="-1";
	
	public final static String STRTCH_1="0";
	public final static String STRTCH_2="1";
	public final static String STRTCH_3="2";
	public final static String STRTCH_4="3";
	public final static String STRTCH_5="4";
	public final static String STRTCH_6="5";
	public final static String STRTCH_7="6";
	public final static String STRTCH_8="7";
	public final static String STRTCH_9="8";
	public final static String STRTCH_10="9";
	public final static String STRTCH_11="10";
	public final static String STRTCH_12="11";
	public final static String STRTCH_13="12";
	public final static String STRTCH_14="13";
	public final static String STRTCH_15="14";
	public final static String STRTCH_16="15";
	public final static String STRTCH_17="16";
	public final static String STRTCH_18="17";
	public final static String STRTCH_19="18";
	public final static String STRTCH_20="19";
	public final static String STRTCH_21="20";
	public final static String STRTCH_22="21";
	public final static String STRTCH_23="22";
	public final static String STRTCH_24="23";
	
	public final static String MONTCH1="0";
	public final static String MONTCH2="1";
	public final static String MONTCH3="2";
	public final static String MONTCH4="3";

	public final static String VEGTCH1="0";
	public final static String VEGTCH2="1";
	public final static String VEGTCH3="2";

	/**
	 * Step kinds stored in the INDEX_TYPE column of each step row. TD1 mixes movie, touch and drag
	 * steps, and most later tables pair a touch step with a push step.
	 */
	public final static String TYPE_NONE="-1";
	public final static String TYPE_MOVIE="0";
	public final static String TYPE_GUIDE="1";
	public final static String TYPE_TOUCH="2";
	public final static String TYPE_DRAGE="3";
	public final static String TYPE_PUSH="4";

	/**
	 * Values for the INDEX_UI column: an empty string when the step has no UI, "1" when it has
	 * one.
	 */
	public final static String UI_NONE="";
	public final static String UI_HAVE="1";
	
	/**
	 * Placeholder for the INDEX_WORD column when a step shows no text image.
	 */
	public final static String WORD_NONE="";
	
	/**
	 * Placeholder for the INDEX_SOUND column when a step plays nothing.
	 */
	public final static String SOUND_NONE="";
	
	/**
	 * Monster ids kept as strings. The INDEX_MONSTER column of TD1, TD2 and TD3 holds values such
	 * as "0", "1" and "3" in this form.
	 */
	public final static String MON_MM = "0";		//萌萌To（士兵）
	public final static String MON_TUOLAMIAO = "1";	//脱啦喵To（大嘴）
	public final static String MON_PZL = "2";		//睥脏癃To（小贱）
	public final static String MON_GGJ = "3";		//铬铬巨To（皮卡丘）
	
	/**
	 * Vegetable ids kept as strings and numbered from "0", like the monster ids.
	 */
	public final static String VEG_FANQIE= "0";		//番茄
	public final static String VEG_YANGCONG= "1";	//洋葱
	public final static String VEG_MOGU= "2";		//蘑菇
	public final static String VEG_LAJIAO= "3";		//辣椒

	
		/**
		 * Column positions inside one step row of a TD table. Every row shown has 13 entries, one
		 * for each index from 0 to 12, so a new row must keep this order and length.
		 */
		public final static int INDEX_SPINE=0;
		public final static int INDEX_ACITON=1;
		public final static int INDEX_LOOP=2;
		/**
		 * The position column holds two numbers joined by an underscore, such as "250_400", or an
		 * empty string when the step has none.
		 */
		public final static int INDEX_POISITON=3;
		/**
		 * Both icon columns hold "-1" when the step shows no icon.
		 */
		public final static int INDEX_VEGICON=4;
		public final static int INDEX_MONICON=5;
		public final static int INDEX_WORD=6;
		public final static int INDEX_SOUND=7;
		public final static int INDEX_UI=8;
		/**
		 * Each step row stores its own number string here, or "-1". This is separate from the
		 * NEEDINDEX array that haveTCH reads.
		 */
		public final static int INDEX_NEEDINDEX=9;
		public final static int INDEX_TYPE=10;
		/**
		 * getTCHFightVeg parses this column and uses it as an index into teachveg, so it must be
		 * "-1" or a number from 0 to 2.
		 */
		public final static int INDEX_VEG=11;
		public final static int INDEX_MONSTER=12;
		
		/**
		 * Master switch. When it is false, every startTeach call returns false, isTeachEnd reports
		 * true, and checkTeach marks every record as done. The static block further down can turn
		 * it off.
		 */
		public static boolean openTeaching=true; //是否开启新手教程
	
	/*教程枚举*/
	public final static int TCH_1=0;
	public final static int TCH_2=1;
	public final static int TCH_3=2;
	public final static int TCH_4=3;
	public final static int TCH_5=4;
	public final static int TCH_6=5;
	public final static int TCH_7=6;
	public final static int TCH_8=7;
	public final static int TCH_9=8;
	public final static int TCH_10=9;
	/**
	 * From TCH_11 to TCH_24, the plain names hold negative values, -10 to -23, which haveTCH and
	 * startTeach treat as no tutorial. The matching _new names carry the usable ids 10 to 23, so
	 * index TD, NEEDINDEX and TDRECORD with the _new form.
	 */
	public final static int TCH_11=-10;
	public final static int TCH_11_new=10;
	public final static int TCH_12=-11;
	public final static int TCH_12_new=11;
	public final static int TCH_13=-12;
	public final static int TCH_13_new=12;
	public final static int TCH_14=-13;	
	public final static int TCH_14_new=13;
	public final static int TCH_15=-14;
	public final static int TCH_15_new=14;
	public final static int TCH_16=-15;
	public final static int TCH_16_new=15;	
	public final static int TCH_17=-16;
	public final static int TCH_17_new=16;
	public final static int TCH_18=-17;
	public final static int TCH_18_new=17;
	public final static int TCH_19=-18;
	public final static int TCH_19_new=18;
	public final static int TCH_20=-19;
	public final static int TCH_20_new=19;	
	public final static int TCH_21=-20;
	public final static int TCH_21_new=20;
	public final static int TCH_22=-21;
	public final static int TCH_22_new=21;
	public final static int TCH_23=-22;
	public final static int TCH_23_new=22;
	public final static int TCH_24=-23;	
	public final static int TCH_24_new=23;
	/**
	 * From here on only _new names exist, each one less than its number, up to TCH_72_new. That
	 * value is 71, the last index of TD and of NEEDINDEX.
	 */
	public final static int TCH_25_new=24;
	public final static int TCH_26_new=25;
	public final static int TCH_27_new=26;
	public final static int TCH_28_new=27;
	public final static int TCH_29_new=28;
	public final static int TCH_30_new=29;
	public final static int TCH_31_new=30;	
	public final static int TCH_32_new=31;
	public final static int TCH_33_new=32;
	public final static int TCH_34_new=33;
	public final static int TCH_35_new=34;
	public final static int TCH_36_new=35;
	public final static int TCH_37_new=36;
	public final static int TCH_38_new=37;
	public final static int TCH_39_new=38;	
	public final static int TCH_40_new=39;
	public final static int TCH_41_new=40;
	public final static int TCH_42_new=41;
	public final static int TCH_43_new=42;
	public final static int TCH_44_new=43;
	public final static int TCH_45_new=44;
	public final static int TCH_46_new=45;	
	public final static int TCH_47_new=46;
	public final static int TCH_48_new=47;	
	public final static int TCH_49_new=48;
	public final static int TCH_50_new=49;
	public final static int TCH_51_new=50;
	public final static int TCH_52_new=51;
	public final static int TCH_53_new=52;
	public final static int TCH_54_new=53;
	public final static int TCH_55_new=54;
	public final static int TCH_56_new=55;
	public final static int TCH_57_new=56;
	public final static int TCH_58_new=57;
	public final static int TCH_59_new=58;
	public final static int TCH_60_new=59;
	public final static int TCH_61_new=60;
	public final static int TCH_62_new=61;
	public final static int TCH_63_new=62;
	public final static int TCH_64_new=63;
	public final static int TCH_65_new=64;
	public final static int TCH_66_new=65;
	public final static int TCH_67_new=66;
	public final static int TCH_68_new=67;
	public final static int TCH_69_new=68;
	public final static int TCH_70_new=69;
	public final static int TCH_71_new=70;
	public final static int TCH_72_new=71;
	
	public static boolean canStart55=false;
	
	//每个教程需要先完成的教程，-1为无
	public final static int[] NEEDINDEX={-1,TCH_1,TCH_2,TCH_3,TCH_4,
			                             TCH_5,TCH_6,TCH_7,-1,TCH_9,
			                             TCH_10,-1,-1,-1,-1,
			                             -1,-1,TCH_17_new,TCH_18_new,TCH_19_new,
			                             TCH_20_new,TCH_21_new,TCH_22_new,TCH_23_new,TCH_24_new,
			                             TCH_25_new,-1,-1,TCH_28_new,-1,
			                             TCH_30_new,-1,TCH_32_new,TCH_32_new,-1,
			                             TCH_35_new,TCH_36_new,TCH_37_new,TCH_38_new,TCH_39_new,
			                             -1,TCH_41_new,-1,TCH_43_new,TCH_44_new,
			                             -1,-1,TCH_47_new,TCH_39_new,-1,
			                             -1,-1,-1,TCH_53_new,-1,
			                             TCH_55_new,TCH_56_new,TCH_46_new,TCH_58_new,TCH_48_new,
			                             TCH_60_new,TCH_61_new,TCH_49_new,TCH_63_new,TCH_64_new,
			                             TCH_65_new,TCH_66_new,TCH_67_new,TCH_49_new,-1,
			                             TCH_70_new,-1};
	
	/**
	 * Completion flag for each tutorial id, indexed by the same ids as TD. Only the first 72 of
	 * the 100 slots match a tutorial. checkTeach rebuilds it on load, and endTch and forceEndTch
	 * set single flags before GameNetData saves.
	 */
	public static boolean[] TDRECORD= new boolean[100];  //教程记录
	
	/**
	 * 按TDRECORD[TCH_17_new]同步TCH_8至TCH_16_new的教程记录
	 */
	public static void checkTeach9_18(){
		// Id 16 acts as the gate for ids 7 to 15. If 16 is unfinished, all nine are cleared so the
		// chain runs again; if it is finished, all nine are set. Both branches end any running
		// tutorial through endTch(), which does nothing when TCH is null.
		if(!TDRECORD[TCH_17_new]){
			TDRECORD[TCH_16_new]=false;
			TDRECORD[TCH_15_new]=false;
			TDRECORD[TCH_14_new]=false;
			TDRECORD[TCH_13_new]=false;
			TDRECORD[TCH_12_new]=false;
			TDRECORD[TCH_11_new]=false;
			TDRECORD[TCH_10]=false;
			TDRECORD[TCH_9]=false;
			TDRECORD[TCH_8]=false;
			endTch();
		}  else {
			TDRECORD[TCH_16_new]=true;
			TDRECORD[TCH_15_new]=true;
			TDRECORD[TCH_14_new]=true;
			TDRECORD[TCH_13_new]=true;
			TDRECORD[TCH_12_new]=true;	
			TDRECORD[TCH_11_new]=true;
			TDRECORD[TCH_10]=true;
			TDRECORD[TCH_9]=true;
			TDRECORD[TCH_8]=true;
			endTch();
		}
	}
	
	/**
	 * 根据保存的教程记录更新TDRECORD
	 * @param saveIDs 逗号分隔的已完成教程id
	 */
	public static void checkTeach(String saveIDs){
		// trim removes only the outer spaces, so an inner entry such as " 7" fails
		// Integer.parseInt and is skipped by the empty catch, as is an empty entry. An empty
		// saveIDs yields one empty entry and marks nothing. saveIDs must not be null. Example:
		// "2,5,x,120" marks ids 2 and 5, because "x" does not parse and 120 lies past the 100
		// slots.
		String[] temps=saveIDs.trim().split(",");
		for( int i = 0; i < temps.length; i++ ){
			try{
				int id = Integer.parseInt(temps[i]);
				// Writing only the slot equal to id means ids below 0, or at 100 and above, change
				// nothing, with no out-of-range access.
				for(int j=0;j<TDRECORD.length;j++){
					if(j==id){
						TDRECORD[j]=true;
					}
				}
			}catch(Exception e){

			}
		}	
		// With tutorials off, every flag is set first, so the consistency rules below then work on
		// a record where everything is done.
		if(!openTeaching){
			for(int j=0;j<TDRECORD.length;j++){
				TDRECORD[j]=true;
			}
		}
		// The rules below must keep their order, because later ones read flags that earlier ones
		// set. First, ids 0 and 1 count only when id 2 is done.
		if(!TDRECORD[TCH_3]){
			TDRECORD[TCH_2]=false;
			TDRECORD[TCH_1]=false;
		}
		// Id 5 done implies id 6 done. This runs before the next rule, so a record that holds 5
		// keeps id 3.
		if(TDRECORD[TCH_6]){
			TDRECORD[TCH_7]=true;
		}
		// Id 3 counts only when id 6 is done.
		if(!TDRECORD[TCH_7]){
			TDRECORD[TCH_4]=false;
		}
		// This call can also end an active tutorial, since both of its branches call endTch().
		checkTeach9_18();
		// Id 49 is cleared on every load and set again only in the id 25 branch below.
		TDRECORD[TCH_50_new]=false;
		// Id 19 decides ids 18 and 20 in both directions: done sets both, not done clears both.
		if(TDRECORD[TCH_20_new]){
			TDRECORD[TCH_19_new]=true;
			TDRECORD[TCH_21_new]=true;
		}
		else{
			TDRECORD[TCH_19_new]=false;
			TDRECORD[TCH_21_new]=false;		
		}
		// Id 25 decides ids 21 to 24 the same way, and when it is done it also restores id 49.
		if(!TDRECORD[TCH_26_new]){
			TDRECORD[TCH_25_new]=false;
			TDRECORD[TCH_24_new]=false;
			TDRECORD[TCH_23_new]=false;
			TDRECORD[TCH_22_new]=false;
		}
		else{
			TDRECORD[TCH_50_new]=true;
			TDRECORD[TCH_25_new]=true;
			TDRECORD[TCH_24_new]=true;
			TDRECORD[TCH_23_new]=true;
			TDRECORD[TCH_22_new]=true;			
		}
		// Id 51 done implies id 50 done; nothing here enforces the reverse.
		if(TDRECORD[TCH_52_new]){	
			TDRECORD[TCH_51_new]=true;
		}
	}
	
	/**
	 * 当前是否有此教程
	 */
	public static boolean haveTCH(int index){
		// A tutorial is available when teaching is on, its id is not negative, it is not yet
		// recorded, and its NEEDINDEX prerequisite, if it has one, is recorded. The id must be
		// below 72, the length of NEEDINDEX. Example: for id 2, NEEDINDEX[2] is 1, so the result
		// is true only when TDRECORD[2] is false and TDRECORD[1] is true. A prerequisite need not
		// be the previous id: entry 48, for instance, requires 38.
		boolean result=false;
		if(openTeaching&&index>=0){
			int need=NEEDINDEX[index];
			if(need==-1){
				// With no prerequisite, the result is simply the inverse of the record flag.
				if(TDRECORD[index]){
				}
				else{
					result=true;
				}
			}
			else if(!TDRECORD[index]&&TDRECORD[need]){
				result=true;
			}			
		}
		return result;
	}
	
	/**
	 * 手动结束该教程
	 */
	public static void forceEndTch(int index){
		// Unlike endTch(), this drops TCH without calling its end method, then records the id,
		// reports it and saves. Id 49 only drops TCH and leaves TDRECORD, the server and the save
		// untouched.
		TCH=null;
		if(index!=TCH_50_new){
			TDRECORD[index]=true;
            // Ids 4 and 5 are recorded locally but are not sent with LogNewcourseReq.
            if(index!=TCH_5&&index!=TCH_6){
			    LogNewcourseReq.request(Netsender.getSocket(), index, false);
		    }
			// Some ids also report a fixed code to CollectData. For example, ending id 2 reports 1
			// and ending id 67 reports 14; ids that are not listed report nothing.
			if(index==TCH_3){
				CollectData.xinshouyindaoCollectData(1);
			}
			if(index==TCH_8){
				CollectData.xinshouyindaoCollectData(3);
			}
			if(index==TCH_10){
				CollectData.xinshouyindaoCollectData(4);
			}
			if(index==TCH_18_new){
				CollectData.xinshouyindaoCollectData(5);
			}
			if(index==TCH_21_new) {
				CollectData.xinshouyindaoCollectData(6);
			}
			if(index==TCH_26_new){
				CollectData.xinshouyindaoCollectData(7);	
			}
			if(index == TCH_28_new){
				CollectData.xinshouyindaoCollectData(8);
			}
			if(index == TCH_29_new){
				CollectData.xinshouyindaoCollectData(9);
			}
			if(index == TCH_31_new){
				CollectData.xinshouyindaoCollectData(10);
			}		
			if(index == TCH_52_new){
				CollectData.xinshouyindaoCollectData(11);
			}
			if(index == TCH_57_new){
				CollectData.xinshouyindaoCollectData(12);
			}
			if(index == TCH_68_new){
				CollectData.xinshouyindaoCollectData(14);
			}
			// The save runs after the flag is set, so the stored data already includes this id.
			GameNetData.getInstance().save();				
		}
	}
	
	//结束教程
	public static void endTch(int index){
   	    // Called with the id of the tutorial that is finishing. TCH is cleared first, so
   	    // isTeachEnd turns true and a new startTeach can succeed once this returns. Any id other
   	    // than 49 is then recorded, sent unless it is 4 or 5, and saved.
   	    TCH=null;
		if(index!=TCH_50_new){
			TDRECORD[index]=true;
            if(index!=TCH_5&&index!=TCH_6){
			    LogNewcourseReq.request(Netsender.getSocket(), index, false);
		    }
            // Every recorded end here also closes the bottom menu of UI_MainMenu, which
            // forceEndTch does not do.
            UI_MainMenu.closeBottomMenu();       	
			// In this method, ids 0, 1 and 2 report CollectData codes 1, 2 and 3.
			if(index==0){
				CollectData.xinshouyindaoCollectData(1);			
			}
			if(index==1){
				CollectData.xinshouyindaoCollectData(2);
			}
			if(index==2) {
				CollectData.xinshouyindaoCollectData(3);
			}
			GameNetData.getInstance().save();				
		}
	}
	
	//结束教程
	public static void endTch(){
		// Hands the ending to the running tutorial's own end method and does nothing when none is
		// running. checkTeach9_18 relies on this when it runs on load before any tutorial has
		// started.
		if(TCH!=null){
			TCH.end();
		}
	}

	/**
	 * Texture paths for a step's text image. The INDEX_WORD column of a step row holds one of
	 * these or WORD_NONE.
	 */
	public final static String text1="texture/teach/ui_teaching01.png";
	public final static String text2="texture/teach/ui_teaching02.png";
	public final static String text3="texture/teach/ui_teaching03.png";
	public final static String text4="texture/teach/ui_teaching04.png";
	public final static String text5="texture/teach/ui_teaching05.png";
	public final static String text6="texture/teach/ui_teaching06.png";
	public final static String text7="texture/teach/ui_teaching07.png";
	public final static String text8="texture/teach/ui_teaching08.png";
	public final static String text9="texture/teach/ui_teaching09.png";
	public final static String text10="texture/teach/ui_teaching10.png";
	public final static String text11="texture/teach/ui_teaching11.png";
	public final static String text12="texture/teach/ui_teaching12.png";
	public final static String text13="texture/teach/ui_teaching13.png";
	public final static String text14="texture/teach/ui_teaching14.png";
	public final static String text15="texture/teach/ui_teaching15.png";
	public final static String text16="texture/teach/ui_teaching16.png";
	public final static String text17="texture/teach/ui_teaching17.png";
	public final static String text18="texture/teach/ui_teaching18.png";
	public final static String text19="texture/teach/ui_teaching19.png";
	public final static String text20="texture/teach/ui_teaching20.png";
	public final static String text21="texture/teach/ui_teaching21.png";
	public final static String text22="texture/teach/ui_teaching22.png";
	public final static String text23="texture/teach/ui_teaching23.png";
	public final static String text24="texture/teach/ui_teaching24.png";
	public final static String text25="texture/teach/ui_teaching25.png";
	public final static String text26="texture/teach/ui_teaching26.png";
	public final static String text27="texture/teach/ui_teaching27.png";
	public final static String text28="texture/teach/ui_teaching28.png";
	public final static String text29="texture/teach/ui_teaching29.png";
	public final static String text30="texture/teach/ui_teaching30.png";
	public final static String text31="texture/teach/ui_teaching31.png";
	public final static String text32="texture/teach/ui_teaching32.png";
	public final static String text33="texture/teach/ui_teaching33.png";
	public final static String text34="texture/teach/ui_teaching34.png";
	public final static String text35="texture/teach/ui_teaching35.png";
	public final static String text36="texture/teach/ui_teaching36.png";
	public final static String text37="texture/teach/ui_teaching37.png";
	public final static String text38="texture/teach/ui_teaching38.png";
	public final static String text39="texture/teach/ui_teaching39.png";
	public final static String text40="texture/teach/ui_teaching40.png";
	public final static String text41="texture/teach/ui_teaching41.png";
	public final static String text42="texture/teach/ui_teaching42.png";
	public final static String text43="texture/teach/ui_teaching43.png";
	public final static String text44="texture/teach/ui_teaching44.png";
	public final static String text45="texture/teach/ui_teaching45.png";
	public final static String text46="texture/teach/ui_teaching46.png";
	public final static String text47="texture/teach/ui_teaching47.png";
	public final static String text48="texture/teach/ui_teaching48.png";
	public final static String text49="texture/teach/ui_teaching49.png";
	public final static String text50="texture/teach/ui_teaching50.png";
	public final static String text51="texture/teach/ui_teaching51.png";
	public final static String text52="texture/teach/ui_teaching52.png";
	public final static String text53="texture/teach/ui_teaching53.png";
	public final static String text54="texture/teach/ui_teaching54.png";
	public final static String text55="texture/teach/ui_teaching55.png";
	public final static String text56="texture/teach/ui_teaching56.png";
	public final static String text57="texture/teach/ui_teaching57.png";
	public final static String text58="texture/teach/ui_teaching58.png";
	public final static String text59="texture/teach/ui_teaching59.png";
	public final static String text60="texture/teach/ui_teaching60.png";
	public final static String text61="texture/teach/ui_teaching61.png";
	public final static String text62="texture/teach/ui_teaching62.png";
	public final static String text63="texture/teach/ui_teaching63.png";
	public final static String text64="texture/teach/ui_teaching64.png";
	public final static String text65="texture/teach/ui_teaching65.png";
	public final static String text66="texture/teach/ui_teaching66.png";
	public final static String text67="texture/teach/ui_teaching67.png";
	public final static String text68="texture/teach/ui_teaching68.png";
	public final static String text69="texture/teach/ui_teaching69.png";
	public final static String text70="texture/teach/ui_teaching70.png";
	public final static String text71="texture/teach/ui_teaching71.png";
	public final static String text72="texture/teach/ui_teaching72.png";
	public final static String text73="texture/teach/ui_teaching73.png";
	public final static String text74="texture/teach/ui_teaching74.png";
	public final static String text75="texture/teach/ui_teaching75.png";
	public final static String text76="texture/teach/ui_teaching76.png";
	public final static String text77="texture/teach/ui_teaching77.png";
	public final static String text78="texture/teach/ui_teaching78.png";
	public final static String text79="texture/teach/ui_teaching79.png";
	public final static String text80="texture/teach/ui_teaching80.png";
	public final static String text81="texture/teach/ui_teaching81.png";
	public final static String text82="texture/teach/ui_teaching82.png";
	public final static String text83="texture/teach/ui_teaching83.png";
	public final static String text84="texture/teach/ui_teaching84.png";
	public final static String text85="texture/teach/ui_teaching85.png";
	public final static String text86="texture/teach/ui_teaching86.png";
	public final static String text87="texture/teach/ui_teaching87.png";
	public final static String text88="texture/teach/ui_teaching88.png";
	public final static String text89="texture/teach/ui_teaching89.png";
	public final static String text90="texture/teach/ui_teaching90.png";
	public final static String text91="texture/teach/ui_teaching91.png";
	public final static String text92="texture/teach/ui_teaching92.png";
	public final static String text93="texture/teach/ui_teaching93.png";
	public final static String text94="texture/teach/ui_teaching94.png";
	public final static String text95="texture/teach/ui_teaching95.png";
	public final static String text96="texture/teach/ui_teaching96.png";
	public final static String text97="texture/teach/ui_teaching97.png";
	
	/**
	 * Static initialisers run in text order, so this block runs after openTeaching was set to true
	 * above and can override it. With GameNetData.testSkill on, no tutorial can start.
	 */
	static
	{
		if(GameNetData.testSkill){
			openTeaching=false;
		}
	}
	
	//每一步的列顺序见INDEX_*
	public final static String[][]TD1=
		{
			{SpineDef.spine_NPC_Cunzhang_json, "st1", "0", "250_400", "-1", "-1", WORD_NONE, SOUND_NONE, UI_NONE, "-1", TYPE_MOVIE, "-1", "-1"},
			{SpineDef.spine_NPC_Cunzhang_json, "st1", "0", "250_400", "-1", "0", text1, AudioDef.Sound_sound01_ogg, UI_HAVE, "-1", TYPE_TOUCH, "-1", "-1"},
			{SpineDef.spine_NPC_Cunzhang_json, "st1", "0", "250_400", "0", "-1", text2, AudioDef.Sound_sound02_ogg, UI_HAVE, "-1", TYPE_TOUCH, "0", "-1"},
			{SpineDef.spine_NPC_Cunzhang_json, "st2", "1", "250_400", "-1", "-1", WORD_NONE, SOUND_NONE, UI_NONE, "-1", TYPE_MOVIE, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_NONE, "-1", TYPE_NONE, "-1", "0"},
			{"", "", "", "250_400", "-1", "0", text3, AudioDef.Sound_sound03_ogg, UI_HAVE, "-1", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "250_400", "1", "-1", text4, AudioDef.Sound_sound04_ogg, UI_HAVE, "-1", TYPE_TOUCH, "0", "-1"},
			{"", "", "", "250_400", "1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "-1", TYPE_DRAGE, "-1", "-1"},
	};
	/**
	 * Steps of tutorial id 1. Tables go into TD by list position, so a table whose name carries
	 * number n is tutorial n minus 1 wherever it sits in the list.
	 */
	public final static String[][]TD2=
		{
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_NONE, "0", TYPE_NONE, "-1", "1"},
	};
	/**
	 * Tutorial 2: a first row with no display content, then three touch steps that each show a
	 * text image with a sound.
	 */
	public final static String[][]TD3=
		{
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_NONE, "-1", TYPE_NONE, "-1", "3"},
			{"", "", "", "", "-1", "1", text11, AudioDef.Sound_sound10_ogg, UI_HAVE, "1", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "1", text12, AudioDef.Sound_sound11_ogg, UI_HAVE, "1", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "0", "-1", text13, AudioDef.Sound_teaching13_ogg, UI_HAVE, "1", TYPE_TOUCH, "-1", "-1"},
	};	
	/**
	 * Tutorial 3: one touch step followed by one push step, the pattern most later tables repeat.
	 */
	public final static String[][]TD4=
		{
			{"", "", "", "", "1", "-1", text14, AudioDef.Sound_teaching14_ogg, UI_HAVE, "-1", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "-1", TYPE_PUSH, "-1", "-1"},
	};	
	/**
	 * Tutorial 4 runs that touch-then-push pair twice; each of its rows carries "3" in the
	 * INDEX_NEEDINDEX column.
	 */
	public final static String[][]TD5=
		{
			{"", "", "", "", "1", "-1", text15, AudioDef.Sound_teaching15_ogg, UI_HAVE, "3", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "3", TYPE_PUSH, "-1", "-1"},
			{"", "", "", "", "1", "-1", text16, AudioDef.Sound_teaching16_ogg, UI_HAVE, "3", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "3", TYPE_PUSH, "-1", "-1"},
	};	
	public final static String[][]TD6=
		{
			{"", "", "", "", "1", "-1", text17, AudioDef.Sound_teaching17_ogg, UI_HAVE, "4", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "4", TYPE_PUSH, "-1", "-1"},
			{"", "", "", "", "1", "-1", text18, AudioDef.Sound_teaching18_ogg, UI_HAVE, "4", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "4", TYPE_PUSH, "-1", "-1"},
	};	
	public final static String[][]TD7=
		{
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "5", TYPE_PUSH, "-1", "-1"},
	};		
	public final static String[][]TD8=
		{
			{"", "", "", "", "1", "-1", text19, AudioDef.Sound_teaching19_ogg, UI_HAVE, "6", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "6", TYPE_PUSH, "-1", "-1"},
	};			
	public final static String[][]TD9=
		{
			{"", "", "", "", "1", "-1", text20, AudioDef.Sound_teaching20_ogg, UI_HAVE, "7", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "7", TYPE_PUSH, "-1", "-1"},
	};
	public final static String[][]TD10=
		{
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "8", TYPE_PUSH, "-1", "-1"},
			{"", "", "", "", "1", "-1", text21, AudioDef.Sound_teaching21_ogg, UI_HAVE, "8", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "8", TYPE_PUSH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "8", TYPE_PUSH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "8", TYPE_PUSH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "8", TYPE_PUSH, "-1", "-1"},
	};
	/**
	 * Tutorial 10. From here on, the _new suffix matches the TCH constant with the same number, so
	 * TD11_new belongs to TCH_11_new.
	 */
	public final static String[][]TD11_new=
		{	
			{"", "", "", "", "1", "-1", text25, AudioDef.Sound_teaching25_ogg, UI_HAVE, "9", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "0", "-1", text26, AudioDef.Sound_teaching26_ogg, UI_HAVE, "9", TYPE_TOUCH, "-1", "-1"},
	};	
	/**
	 * Tutorial 11 has no step rows, so TD[11] is an array of length zero.
	 */
	public final static String[][]TD12_new=
		{			 				
			
	};
	public final static String[][]TD13_new=
		{	
			{"", "", "", "", "1", "-1", text22, AudioDef.Sound_teaching22_ogg, UI_HAVE, "-1", TYPE_TOUCH, "-1", "-1"},
	};	
	public final static String[][]TD14_new=
		{	
			{"", "", "", "", "1", "-1", text23, AudioDef.Sound_teaching23_ogg, UI_HAVE, "12", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_NONE, "12", TYPE_PUSH, "-1", "-1"},
	};		
	public final static String[][]TD15_new=
		{	
			{"", "", "", "", "1", "-1", text24, AudioDef.Sound_teaching24_ogg, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
	};			 				
	/**
	 * The last row of tutorial 15 plays a spine animation at its own position, "250_500", instead
	 * of showing a text image.
	 */
	public final static String[][]TD16_new=
		{	
			{"", "", "", "", "1", "-1", text47, AudioDef.Sound_teaching47_ogg, UI_HAVE, "14", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "2", "-1", text48, AudioDef.Sound_teaching48_ogg, UI_HAVE, "14", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "14", TYPE_PUSH, "-1", "-1"},
			{SpineDef.spine_htp2_json, "htp_02", "0", "250_500", "-1", "-1", WORD_NONE, SOUND_NONE, UI_NONE, "14", TYPE_TOUCH, "-1", "-1"},
	};			
	public final static String[][]TD17_new=
		{	
			{"", "", "", "", "1", "-1", text27, AudioDef.Sound_teaching27_ogg, UI_HAVE, "15", TYPE_TOUCH, "-1", "-1"},
	};		
	public final static String[][]TD18_new=
		{			
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "16", TYPE_PUSH, "-1", "-1"},
	};		
	/**
	 * Tutorials 18 and 19 each hold a single push step with no UI. checkTeach lets the record of
	 * id 19 decide id 18.
	 */
	public final static String[][]TD19_new=
		{	
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_NONE, "-1", TYPE_PUSH, "-1", "-1"},
	};	
	public final static String[][]TD20_new=
		{	
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_NONE, "-1", TYPE_PUSH, "-1", "-1"},
	};	
	
	public final static String[][]TD21_new=
		{	
			{"", "", "", "", "1", "-1", text28, AudioDef.Sound_teaching28_ogg, UI_HAVE, "-1", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_NONE, "-1", TYPE_PUSH, "-1", "-1"},
	};	
	public final static String[][]TD22_new=
		{	
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_NONE, "-1", TYPE_PUSH, "-1", "-1"},
	};	
	
	public final static String[][]TD23_new=
		{			
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_NONE, "-1", TYPE_PUSH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_NONE, "-1", TYPE_PUSH, "-1", "-1"},
	};	
	
	public final static String[][]TD24_new=
		{	
			{"", "", "", "", "1", "-1", text29, AudioDef.Sound_teaching29_ogg, UI_HAVE, "10", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_NONE, "-1", TYPE_PUSH, "-1", "-1"},
			{"", "", "", "", "1", "-1", text30, AudioDef.Sound_sound12_ogg, UI_HAVE, "10", TYPE_TOUCH, "-1", "-1"},
			{SpineDef.spine_htp2_json, "htp_01", "0", "250_500", "-1", "-1", WORD_NONE, SOUND_NONE, UI_NONE, "10", TYPE_TOUCH, "-1", "-1"},
	};				
	
	/**
	 * Tutorial 24 ends with a drag step placed at "250_400", like the last step of TD1.
	 */
	public final static String[][]TD25_new=
		{	
			{"", "", "", "", "1", "-1", text31, AudioDef.Sound_teaching31_ogg, UI_HAVE, "10", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_NONE, "-1", TYPE_PUSH, "-1", "-1"},
			{"", "", "", "", "1", "-1", text32, AudioDef.Sound_teaching32_ogg, UI_HAVE, "10", TYPE_TOUCH, "-1", "-1"},
			{SpineDef.spine_htp2_json, "htp_04", "0", "250_500", "-1", "-1", WORD_NONE, SOUND_NONE, UI_NONE, "10", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "250_400", "1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "-1", TYPE_DRAGE, "-1", "-1"},
	};	
		
	public final static String[][]TD26_new=
		{	
			{"", "", "", "", "1", "-1", text33, AudioDef.Sound_teaching33_ogg, UI_HAVE, "10", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_NONE, "-1", TYPE_PUSH, "-1", "-1"},
	};	
	public final static String[][]TD27_new=
		{	
			{"", "", "", "", "1", "-1", text34, AudioDef.Sound_teaching34_ogg, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
			{"", "", "", "", "1", "-1", text35, AudioDef.Sound_teaching35_ogg, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{SpineDef.spine_htp2_json, "htp_05", "0", "250_500", "-1", "-1", WORD_NONE, SOUND_NONE, UI_NONE, "13", TYPE_TOUCH, "-1", "-1"},
	};		
		
	public final static String[][]TD28_new=
		{	
			{"", "", "", "", "1", "-1", text36, AudioDef.Sound_teaching36_ogg, UI_HAVE, "14", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "14", TYPE_PUSH, "-1", "-1"},
	};	
	/**
	 * Tutorial 28 has 15 rows, the most of any table here. Five touch-and-push pairs are followed
	 * by five more push steps.
	 */
	public final static String[][]TD29_new=
		{	
			{"", "", "", "", "1", "-1", text37, AudioDef.Sound_teaching37_ogg, UI_HAVE, "15", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "15", TYPE_PUSH, "-1", "-1"},
			{"", "", "", "", "1", "-1", text38, AudioDef.Sound_teaching38_ogg, UI_HAVE, "15", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "15", TYPE_PUSH, "-1", "-1"},
			{"", "", "", "", "1", "-1", text39, AudioDef.Sound_teaching39_ogg, UI_HAVE, "15", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "15", TYPE_PUSH, "-1", "-1"},
			{"", "", "", "", "1", "-1", text40, AudioDef.Sound_teaching40_ogg, UI_HAVE, "15", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "15", TYPE_PUSH, "-1", "-1"},
			{"", "", "", "", "1", "-1", text41, AudioDef.Sound_teaching41_ogg, UI_HAVE, "15", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "15", TYPE_PUSH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "15", TYPE_PUSH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "15", TYPE_PUSH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "15", TYPE_PUSH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "15", TYPE_PUSH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "15", TYPE_PUSH, "-1", "-1"},
	};	
	
	
	public final static String[][]TD30_new=
		{	
			{"", "", "", "", "1", "-1", text43, AudioDef.Sound_teaching43_ogg, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};	
	
	public final static String[][]TD31_new=
		{	
			{"", "", "", "", "1", "-1", text44, AudioDef.Sound_teaching44_ogg, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};	
	
	public final static String[][]TD32_new=
		{			
			{"", "", "", "", "1", "-1", text49, AudioDef.Sound_teaching49_ogg, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};	
		
	public final static String[][]TD33_new=
		{			
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};	
	public final static String[][]TD34_new=
		{			
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};	
	
	
	public final static String[][]TD35_new=
		{	
			{"", "", "", "", "1", "-1", text59, AudioDef.Sound_teaching59_ogg, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};	
	public final static String[][]TD36_new=
		{			
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};
	public final static String[][]TD37_new=
		{			
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};	
		
	public final static String[][]TD38_new=
		{	
			{"", "", "", "", "1", "-1", text50, AudioDef.Sound_teaching50_ogg, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
			{"", "", "", "", "1", "-1", text51, SOUND_NONE, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
	};		
		
	public final static String[][]TD39_new=
		{	
			{"", "", "", "", "1", "-1", text60, AudioDef.Sound_teaching60_ogg, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};			
				
	public final static String[][]TD40_new=
		{	
			{"", "", "", "", "1", "-1", text61, AudioDef.Sound_teaching61_ogg, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};
	/**
	 * TD49_new is declared between TD40_new and TD41_new, but TD lists it after TD48_new, so it is
	 * tutorial 48. The list order, not the declaration order, sets the id.
	 */
	public final static String[][]TD49_new=
		{
			{"", "", "", "", "1", "-1", text62, AudioDef.Sound_teaching62_ogg, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};	
		
	public final static String[][]TD41_new=
		{	
			{"", "", "", "", "1", "-1", text63, AudioDef.Sound_teaching63_ogg, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};					
	public final static String[][]TD42_new=
		{	
			{"", "", "", "", "1", "-1", text64, AudioDef.Sound_teaching64_ogg, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
			{"", "", "", "", "1", "-1", text65, AudioDef.Sound_teaching65_ogg, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};		

	public final static String[][]TD43_new=
		{	
			{"", "", "", "", "1", "-1", text52, AudioDef.Sound_teaching52_ogg, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "1", "-1", text53, AudioDef.Sound_teaching53_ogg, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "1", "-1", text54, AudioDef.Sound_teaching54_ogg, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};		

	public final static String[][]TD44_new=
		{			
			{"", "", "", "", "1", "-1", text53, SOUND_NONE, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};	
	public final static String[][]TD45_new=
		{	
			{"", "", "", "", "1", "-1", text54, AudioDef.Sound_teaching54_ogg, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};	
	
			
	public final static String[][]TD46_new=
		{	
			{"", "", "", "", "1", "-1", text55, AudioDef.Sound_teaching55_ogg, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};	
	
	public final static String[][]TD47_new=
		{	
			{"", "", "", "", "1", "-1", text57, AudioDef.Sound_teaching57_ogg, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};	
	
	public final static String[][]TD48_new=
		{	
			{"", "", "", "", "1", "-1", text58, AudioDef.Sound_teaching58_ogg, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};			
	
	/**
	 * Tutorial 49 is special-cased: the end methods do not record it, the button form of
	 * startTeach skips it from stage 3 on, and checkTeach sets it only when id 25 is done.
	 */
	public final static String[][]TD50_new=
		{			
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};	
	
	public final static String[][]TD51_new=
		{	
			{"", "", "", "", "1", "-1", text66, AudioDef.Sound_teaching66_ogg, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};	
	
	
	public final static String[][]TD52_new=
		{	
			{"", "", "", "", "1", "-1", text67, AudioDef.Sound_teaching67_ogg, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};	
	
	public final static String[][]TD53_new=
		{	
			{"", "", "", "", "1", "-1", text68, SOUND_NONE, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};		
	
	public final static String[][]TD54_new=
		{			
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};	
	public final static String[][]TD55_new=
		{			
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};	
	public final static String[][]TD56_new=
		{
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};	
	public final static String[][]TD57_new=
		{	
			{"", "", "", "", "1", "-1", text69, SOUND_NONE, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};	
	
	public final static String[][]TD58_new=
		{	
			{"", "", "", "", "1", "-1", text79, SOUND_NONE, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};	
	
	public final static String[][]TD59_new=
		{	
			{"", "", "", "", "1", "-1", text80, SOUND_NONE, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};	
	
	public final static String[][]TD60_new=
		{	
			{"", "", "", "", "1", "-1", text76, SOUND_NONE, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};	
	
	public final static String[][]TD61_new=
		{	
			{"", "", "", "", "1", "-1", text77, SOUND_NONE, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};	
	
	public final static String[][]TD62_new=
		{	
			{"", "", "", "", "1", "-1", text78, SOUND_NONE, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};	
	public final static String[][]TD63_new=
		{	
			{"", "", "", "", "1", "-1", text70, SOUND_NONE, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};	
	
	public final static String[][]TD64_new=
		{	
			{"", "", "", "", "1", "-1", text71, SOUND_NONE, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};		
	
	public final static String[][]TD65_new=
		{	
			{"", "", "", "", "1", "-1", text72, SOUND_NONE, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};	
	public final static String[][]TD66_new=
		{	
			{"", "", "", "", "1", "-1", text73, SOUND_NONE, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};	
	public final static String[][]TD67_new=
		{	
			{"", "", "", "", "1", "-1", text74, SOUND_NONE, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};	
	
	public final static String[][]TD68_new=
		{	
			{"", "", "", "", "1", "-1", text75, SOUND_NONE, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
	};	
	public final static String[][]TD69_new=
		{			
			{"", "", "", "", "1", "-1", text87, SOUND_NONE, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "13", TYPE_PUSH, "-1", "-1"},
			{"", "", "", "", "1", "-1", text88, SOUND_NONE, UI_HAVE, "13", TYPE_TOUCH, "-1", "-1"},
	};	
	/**
	 * Tutorials 69 and 70 each have a single touch step with "-1" in the INDEX_NEEDINDEX column.
	 */
	public final static String[][]TD70_new=
		{	
			{"", "", "", "", "1", "-1", text89, SOUND_NONE, UI_HAVE, "-1", TYPE_TOUCH, "-1", "-1"},
	};	
	
	public final static String[][]TD71_new=
		{	
			{"", "", "", "", "1", "-1", text90, SOUND_NONE, UI_HAVE, "-1", TYPE_TOUCH, "-1", "-1"},
	};	
	
	/**
	 * Tutorial 71 is the last table and the last index of TD.
	 */
	public final static String[][]TD72_new=
		{	
			{"", "", "", "", "1", "-1", text91, SOUND_NONE, UI_HAVE, "6", TYPE_TOUCH, "-1", "-1"},
			{"", "", "", "", "-1", "-1", WORD_NONE, SOUND_NONE, UI_HAVE, "6", TYPE_PUSH, "-1", "-1"},
	};				 		 	 

	/**
	 * Each startTeach overload clears this when tutorial 0 or 1 starts; nothing in this class sets
	 * it back.
	 */
	public static boolean canDemange;
	
	/**
	 * Step tables indexed by tutorial id. Its 72 entries line up with NEEDINDEX and the TCH ids:
	 * haveTCH reads NEEDINDEX[id] and startTeach reads TD[id], so a new tutorial needs an entry in
	 * both arrays.
	 */
	public final static String[][][]TD={
		TD1,
		TD2,
		TD3,
		TD4,
		TD5,
		TD6,
		TD7,
		TD8,
		TD9,
		TD10,
		TD11_new,
		TD12_new,
		TD13_new,
		TD14_new,
		TD15_new,
		TD16_new,
		TD17_new,
		TD18_new,
		TD19_new,
		TD20_new,
		TD21_new,
		TD22_new,
		TD23_new,
		TD24_new,
		TD25_new,
		TD26_new,
		TD27_new,
		TD28_new,
		TD29_new,
		TD30_new,
		TD31_new,
		TD32_new,
		TD33_new,
		TD34_new,
		TD35_new,
		TD36_new,
		TD37_new,
		TD38_new,
		TD39_new,
		TD40_new,
		TD41_new,
		TD42_new,
		TD43_new,
		TD44_new,
		TD45_new,
		TD46_new,
		TD47_new,
		TD48_new,
		TD49_new,
		TD50_new,
		TD51_new,
		TD52_new,
		TD53_new,
		TD54_new,
		TD55_new,
		TD56_new,
		TD57_new,
		TD58_new,
		TD59_new,
		TD60_new,
		TD61_new,
		TD62_new,
		TD63_new,
		TD64_new,
		TD65_new,
		TD66_new,
		TD67_new,
		TD68_new,
		TD69_new,
		TD70_new,
		TD71_new,
		TD72_new,
	};
	
	/**
	 * Vegetable lists chosen by the INDEX_VEG column. Each of the three rows holds the single
	 * value 1, and getTCHFightVeg returns the row array itself, not a copy.
	 */
	public final static int[][] teachveg={
			{
				1
			},
			{
				1
			},		
			{
				1
			},		
		};
	
	/**
	 * Eighteen sound paths in numeric order.
	 */
	public static String[] sound={
		AudioDef.Sound_sound01_ogg,
		AudioDef.Sound_sound02_ogg,
		AudioDef.Sound_sound03_ogg,
		AudioDef.Sound_sound04_ogg,
		AudioDef.Sound_sound05_ogg,
		AudioDef.Sound_sound06_ogg,
		AudioDef.Sound_sound07_ogg,
		AudioDef.Sound_sound08_ogg,
		AudioDef.Sound_sound09_ogg,
		AudioDef.Sound_sound10_ogg,
		AudioDef.Sound_sound11_ogg,
		AudioDef.Sound_sound12_ogg,
		AudioDef.Sound_sound13_ogg,
		AudioDef.Sound_sound14_ogg,
		AudioDef.Sound_sound15_ogg,
		AudioDef.Sound_sound16_ogg,
		AudioDef.Sound_sound17_ogg,
		AudioDef.Sound_sound18_ogg,
	};
	
	
	/**
	 * The one running tutorial, or null when none is running. Every startTeach overload refuses
	 * while it is set, so at most one tutorial runs at a time. Only startTeach creates it, and
	 * only endTch(int) and forceEndTch clear it.
	 */
	public static TeachsInModule TCH=null;
	
	/**
	 * Passes the choice to the running tutorial; TCH must not be null when this is called.
	 */
	public static void setChoseVeg(int i){
		TCH.setChoseVeg(i);
	}
	
	//获取当前教程步可用的蔬菜
	public static int[] getTCHFightVeg(){
		// Returns null when no tutorial runs or the current step's column is "-1".
		int[] fightVeg=null;
		if(TCH!=null){
			// The column must hold a number string, because parseInt throws on anything else.
			// Example: at step index 2 of TD1 the column is "0", so the result is teachveg[0],
			// which is {1}.
			int index = Integer.parseInt(TCH.TD[TCH.index][INDEX_VEG]);
			if(index!=-1){
				fightVeg=teachveg[index];
			}	
		}
		return fightVeg;
	}
	
	/**
	 * 开始并第一步显示教程
	 */
	public static boolean startTeach(Module mod,int id){
		// Returns false when a tutorial is already running, teaching is off, the id is negative,
		// or haveTCH rejects the id. Otherwise it builds the tutorial from TD[id] and returns
		// true.
		boolean result=true;
		if(TCH==null&&openTeaching&&id>=0){
			if(haveTCH(id)){
				// This form never passes a position, so the tutorial is built with null.
				float[] position=null;
				TCH=new TeachsInModule(id,mod,TD[id],position);
				// Starting tutorial 0 or 1 clears canDemange.
				if(id==0||id==1){
					canDemange=false;
				}
			}else{
				result=false;
			}
		}else{
			result=false;
		}
		return result;
	}
	
	/**
	 * Applies the same test as the first startTeach overload without building anything or changing
	 * any state.
	 */
	public static boolean canStartTeach(int id){
		return TCH==null&&openTeaching&&id>=0&&haveTCH(id);
	}
	
	/**
	 * 开始并第一步显示教程
	 */
	public static boolean startTeach(Module mod,int id,float[] position){
		// Unlike the first overload, this does not check id >= 0 itself. haveTCH returns false for
		// negative ids, so the outcome is the same. The position array is passed on as given.
		boolean result=true;
		if(TCH==null&&openTeaching){
			if(haveTCH(id)){
				TCH=new TeachsInModule(id,mod,TD[id],position);
				if(id==0||id==1){
					canDemange=false;
				}
			}else{
				result=false;
			}
		}else{
			result=false;
		}
		return result;
	}
	
	public static boolean startTeach(Module mod,int id,CCButton bt){
		// Anchors the tutorial on a button. result starts as false and turns true only when a
		// tutorial is built.
		boolean result=false;
		if(TCH==null&&openTeaching){
			int maxstage=GameNetData.getNormalMaxStage();
			// Tutorial 49 is skipped once the highest normal stage reached is 3 or more.
			if(id==TCH_50_new&&maxstage>=3){
				return result;
			}
			if(haveTCH(id)){
				// Holds the centre x, centre y, width and height of the button. Example: a button
				// at (100, 200) sized 80 by 40 gives {140, 220, 80, 40}.
				float[] position={bt.getX()+bt.getWidth()/2,bt.getY()+bt.getHeight()/2,bt.getWidth(),bt.getHeight()};
				TCH=new TeachsInModule(id,mod,TD[id],position);
				if(id==0||id==1){
					canDemange=false;
				}
				result=true;
			}
		}
		return result;
	}
	
	/**
	 * True when nothing is running, when the running tutorial reports its end, or when teaching is
	 * off.
	 */
	public static boolean isTeachEnd(){
		return TCH==null||TCH.isEnd()||!openTeaching;
	}
	
	/**
	 * 显示下一步教程
	 * @return 是否还有下一步
	 */
	public static boolean next(Module mod){
		// Returns true whenever a tutorial was running before the call, without checking whether
		// steps remain after this one. The caller's module is stored on the tutorial before it
		// advances, and all four coordinates are passed as zero.
		boolean result=false;
		if(isTeachEnd()){
			result=false;
		}else{
			TCH.AcitonModule=mod;
			TCH.next(0,0,0,0);
			result=true;
		}
		return result;
	}
	
	/**
	 * 显示下一步教程
	 * @return 是否还有下一步
	 */
	public static boolean next(Module mod,float sx,float sy,float ex,float ey){
		// Same as next(Module), but forwards sx, sy, ex and ey to the running tutorial unchanged.
		boolean result=false;
		if(isTeachEnd()){
			result=false;
		}else{
			TCH.AcitonModule=mod;
			TCH.next(sx,sy,ex,ey);
			result=true;
		}
		return result;
	}
	
	/**
	 * Same as next(Module), but the running tutorial advances with the given button.
	 */
	public static boolean next(Module mod,CCButton button){
		boolean result=false;
		if(isTeachEnd()){
			result=false;
		}else{
			TCH.AcitonModule=mod;
			TCH.next(button);
			result=true;
		}
		return result;
	}
	
	/**
	 * TCH must not be null here. A false result from isTeachEnd, or a true one from isNowTeach,
	 * guarantees that it is set.
	 */
	public static int getTchid(){
		return TCH.id;
	}
	
	/**
	 * Returns the current step position inside TD[id]; TCH must not be null.
	 */
	public static int getnowTchIndex(){
		return TCH.index;
	}
	
	/**
	 * 是否为可以结束的教程步
	 */
	public static boolean isNow(int id,int index){
		// All four conditions must hold: a tutorial is running, its id matches, its step index
		// matches, and its nowisEnd flag is set.
		return TCH!=null&&TCH.id==id&&index==TCH.index&&TCH.nowisEnd;
	}
	
	/**
	 * Ignored when no tutorial is running, unlike getTchid and getnowTchIndex.
	 */
	public static void setMod(Module mod){
		if(TCH!=null){
			TCH.AcitonModule=mod;
		}
	}
	
	/**
	 * True only while a tutorial runs and its nowteach field is set.
	 */
	public static boolean isNowTeach(){
		return TCH!=null&&TCH.nowteach!=null;
	}

}
