/*
 * Loads one skill's record from the tbl_skill local data as name/value string pairs and caches it
 * per skill id. getSkillData checks the static map and falls back to getDataInJsonvalue on a miss;
 * getPerporty and getName then search those pairs by property name.
 */
package skill;

import com.badlogic.gdx.utils.JsonValue;
import com.fentera.data.localData.Data_Load;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;

public class skillData {
    /**
     * Cache from skill id to its pairs. Entries are never removed, and every caller gets the same
     * array object, so a change made by one caller is seen by all later ones.
     */
    static HashMap<Integer, String[][]> skilldataMap = new HashMap();

    public static String getName(String[][] skillData) {
        return getPerporty(skillData, "name1");
    }

    // Skill rows are read once per id and cached afterwards
    public static String[][] getSkillData(int id) {
        String[][] data;
        if (skilldataMap.containsKey(id)) {
            data = skilldataMap.get(id);
        } else {
            data = getDataInJsonvalue(id);
            skilldataMap.put(new Integer(id), data);
        }

        return data;
    }

    public static String[][] getDataInJsonvalue(int id) {
        JsonValue value = Data_Load.readValue("data/localData/tbl_skill", String.valueOf(id));
        ArrayList<String[]> list = new ArrayList();
        JsonValue json = value.iterator().next();

        while(true) {
            while(json != null) {
                // Each child becomes a pair of its field name and the parent's value under that
                // name, read as a string, kept in the record's own order.
                list.add(new String[]{json.name, value.getString(json.name)});
                json = json.next;
            }

            int[] is = new int[]{list.size(), 2};
            // Builds a list.size() by 2 array, so row i holds the name in column 0 and the value
            // in column 1.
            String[][] strlist = (String[][])Array.newInstance(String.class, is);

            for(int i = 0; i < strlist.length; ++i) {
                strlist[i][0] = list.get(i)[0];
                strlist[i][1] = list.get(i)[1];
            }

            return strlist;
        }
    }

    public static String getPerporty(String[][] data, String perpotyName) {
        int i = 0;

        while(true) {
            while(i < data.length) {
                // Linear scan that returns the first row whose name matches exactly, or null when
                // no row does.
                if (data[i][0].equals(perpotyName)) {
                    String value = data[i][1];
                    return value;
                } else {
                    ++i;
                }
            }

            return null;
        }
    }
}
