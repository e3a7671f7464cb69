/*
 * Looks up administrative area rows (pcode, name, higher_pcode) in the table MyHelper.TABLE_NAME
 * and maps them to AreaVo objects. Each method locks on the shared helper, reads the whole table
 * with an unfiltered query and filters row by row in Java, so the cost grows with the size of the
 * table. Matching rows come back in cursor order. Any exception during a scan is swallowed, and
 * whatever was collected up to that point is returned.
 */
package com.quaviren.dldp.utils.address;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DatabaseUtil {

    /**
     * Every query uses this helper and also locks on it, so calls made through one DatabaseUtil
     * run one at a time.
     */
    private MyHelper helper;

    public DatabaseUtil(Context context) {
        helper = new MyHelper(context);
    }
    /**
     * 获取省级数据
     */
    public List<AreaVo> queryProvince() {
        synchronized (helper) {
            SQLiteDatabase db = helper.getReadableDatabase();
            List<AreaVo> addlist = new ArrayList<AreaVo>();
            Cursor cursor = null;
            try {
                cursor = db.query(MyHelper.TABLE_NAME, null, null, null, null, null, null);
                while (cursor.moveToNext()) {
                     // A new AreaVo is built for every row, but it is added only when the pcode
                     // test passes.
                     AreaVo areaVo=new AreaVo();
                    // Province rows are those whose pcode ends in 0000: for example, 110000 is
                    // kept while 110100 is skipped. A row with a null pcode throws here, and the
                    // list gathered so far is returned.
                    if(cursor.getString(cursor.getColumnIndex("pcode")).endsWith("0000")) {
                        areaVo.setPcode(cursor.getString(cursor.getColumnIndex("pcode")));
                        areaVo.setName( cursor.getString(cursor.getColumnIndex("name")));
                        areaVo.setHigher_pcode(cursor.getString(cursor.getColumnIndex("higher_pcode")));
                        addlist.add(areaVo);
                    }
                }
            } catch (Exception e) {
            } finally {
                cursor.close();
            }
            return addlist;
        }
    }

    /**
     * Returns the rows whose pcode equals province exactly. The list is empty when nothing matches
     * or province is null, and it holds more than one entry only if the table repeats a code.
     */
    public List<AreaVo> queryProvinceForCode(String province) {
        synchronized (helper) {
            SQLiteDatabase db = helper.getReadableDatabase();
            List<AreaVo> addlist = new ArrayList<AreaVo>();
            Cursor cursor = null;
            try {
                cursor = db.query(MyHelper.TABLE_NAME, null, null, null, null, null, null);
                while (cursor.moveToNext()) {
                    AreaVo areaVo=new AreaVo();
                    if(cursor.getString(cursor.getColumnIndex("pcode")).equals(province)) {
                        areaVo.setPcode(cursor.getString(cursor.getColumnIndex("pcode")));
                        areaVo.setName( cursor.getString(cursor.getColumnIndex("name")));
                        areaVo.setHigher_pcode(cursor.getString(cursor.getColumnIndex("higher_pcode")));
                        addlist.add(areaVo);
                    }
                }
            } catch (Exception e) {
            } finally {
                cursor.close();
            }
            return addlist;
        }
    }

    /**
     * 获取市级或区级数据
     */
    public List<AreaVo> queryCityOrArea(String higherPcode) {
        synchronized (helper) {
            SQLiteDatabase db = helper.getReadableDatabase();
            List<AreaVo> addlist = new ArrayList<AreaVo>();
            Cursor cursor = null;
            try {
                cursor = db.query(MyHelper.TABLE_NAME, null, null, null, null, null, null);
                while (cursor.moveToNext()) {
                    AreaVo areaVo=new AreaVo();
                    // A row is kept when its higher_pcode equals the argument exactly, so passing
                    // a row's pcode lists the rows that name it as their parent.
                    if(cursor.getString(cursor.getColumnIndex("higher_pcode")).equals(higherPcode)) {
                        areaVo.setName( cursor.getString(cursor.getColumnIndex("name")));
                        areaVo.setPcode(cursor.getString(cursor.getColumnIndex("pcode")));
                        areaVo.setHigher_pcode(cursor.getString(cursor.getColumnIndex("higher_pcode")));
                        addlist.add(areaVo);
                    }
                }
            } catch (Exception e) {
            } finally {
                cursor.close();
            }
            return addlist;
        }
    }

    /**
     * Returns the pcode of the row whose name equals address, or an empty string when no row does.
     * The scan does not stop at a match, so with duplicate names the last matching row wins.
     */
    public String queryId(String address) {
        synchronized (helper) {
            SQLiteDatabase db = helper.getReadableDatabase();
            String id="";
            Cursor cursor = null;
            try {
                cursor = db.query(MyHelper.TABLE_NAME, null, null, null, null, null, null);
                while (cursor.moveToNext()) {
                    if(cursor.getString(cursor.getColumnIndex("name")).equals(address)) id=cursor.getString(cursor.getColumnIndex("pcode"));
                }
            } catch (Exception e) {
            } finally {
                cursor.close();
            }
            return id;
        }
    }
}
