/*
 * Stand-in for the data SDK's item bean: one item that a host shows on a reported page.
 */
package com.xiaomi.gamecenter.gamesdk.datasdk.bean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class ItemBean {

    private final String id;
    private final String type;

    public ItemBean(String id, String type) {
        this.id = id;
        this.type = type;
    }

    static JSONArray toJson(List<ItemBean> items) throws JSONException {
        if (items == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (ItemBean item : items) {
            array.put(new JSONObject().put("id", item.id).put("type", item.type));
        }
        return array;
    }
}
