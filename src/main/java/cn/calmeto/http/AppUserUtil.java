/*
 * Keeps the current session (token, signed-in agent, user, IM id and token) plus the selected
 * city, city list, last location and agent search history, both in memory and in the "user"
 * SharedPreferences file, with beans stored as Gson JSON. The single instance loads every cached
 * field from preferences once, in its constructor; each setter then updates the field and writes
 * it back with an asynchronous apply. Reads of those fields are served from memory, except the
 * search history, which is read from preferences on every call. loginOut clears only the session
 * keys.
 */
package cn.calmeto.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvitor.commonlib.App;

import java.util.List;

import cn.calmeto.http.model.BaiduLocationModel;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.GetUserInfoModel;
import cn.calmeto.http.model.HistoryRecordModel;

/**
 * The session (token, the signed-in agent or user, the IM token) and the selected city, kept in
 * SharedPreferences (beans as JSON) and in memory.
 */
public class AppUserUtil {
    private static final String SP_NAME = "user";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_BROKER_USER_INFO = "broker_user_info";
    private static final String KEY_USER = "user";
    private static final String KEY_IM_USER_ID = "im_user_id";
    private static final String KEY_IM_TOKEN = "im_token";
    private static final String KEY_CITY = "city";
    private static final String KEY_CITY_CODE = "city_code";
    private static final String KEY_CITY_LIST = "city_list";
    private static final String KEY_LOCATION = "location";
    private static final String KEY_AGENT_SEARCH_HISTORY = "agent_search_history";

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile AppUserUtil instance;

    /**
     * One Gson reused for every read and write; the stored JSON is whatever it produces for these
     * bean types.
     */
    private final Gson gson = new Gson();
    private String token;
    private BrokerUserInfoModel brokerUserInfo;
    private GetUserInfoModel user;
    private String imUserId;
    private String imToken;
    private String city;
    /**
     * 0 is the value when no city code was ever stored, since the constructor reads it with
     * default 0.
     */
    private int cityCode;
    private List<CityListModel> cityList;
    private BaiduLocationModel locationModel;

    /**
     * Double-checked locking: the unsynchronized null check skips the lock once the instance
     * exists, and the second check inside the lock stops two threads from each building one.
     */
    public static AppUserUtil getInstance() {
        if (instance == null) {
            synchronized (AppUserUtil.class) {
                if (instance == null) {
                    instance = new AppUserUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Reads every cached value at once, so App.getApp() must already return a Context when the
     * instance is first requested, or sp() fails.
     */
    private AppUserUtil() {
        SharedPreferences sp = sp();
        token = sp.getString(KEY_TOKEN, null);
        brokerUserInfo = fromJson(sp.getString(KEY_BROKER_USER_INFO, null), BrokerUserInfoModel.class);
        user = fromJson(sp.getString(KEY_USER, null), GetUserInfoModel.class);
        imUserId = sp.getString(KEY_IM_USER_ID, null);
        imToken = sp.getString(KEY_IM_TOKEN, null);
        city = sp.getString(KEY_CITY, null);
        cityCode = sp.getInt(KEY_CITY_CODE, 0);
        String cityListJson = sp.getString(KEY_CITY_LIST, null);
        if (cityListJson != null) {
            // A TypeToken is needed because a plain List class would lose the element type and
            // Gson could not build CityListModel entries.
            cityList = gson.fromJson(cityListJson, new TypeToken<List<CityListModel>>() {
            }.getType());
        }
        locationModel = fromJson(sp.getString(KEY_LOCATION, null), BaiduLocationModel.class);
    }

    private static SharedPreferences sp() {
        return App.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A missing key comes back as null, and null is passed through instead of being handed to
     * Gson.
     */
    private <T> T fromJson(String json, Class<T> type) {
        return json == null ? null : gson.fromJson(json, type);
    }

    /**
     * A null value is written with putString(key, null), which SharedPreferences treats as
     * removing the key, so clearing a bean also deletes its stored JSON.
     */
    private void putJson(String key, Object value) {
        sp().edit().putString(key, value == null ? null : gson.toJson(value)).apply();
    }

    /** Signed in: a session token is stored. */
    public static boolean isLogin() {
        // Only the token decides this; an empty string counts as signed out, just like null.
        return !TextUtils.isEmpty(getInstance().getToken());
    }

    /** The signed-in agent has passed real-name verification (isCheck 1). */
    public static boolean checkRealName() {
        BrokerUserInfoModel info = getInstance().getBrokerUserInfo();
        // Both a stored token and an isCheck of exactly 1 are needed.
        return isLogin() && info != null && info.getIsCheck() == 1;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        // The in-memory field changes at once, while apply writes to disk in the background;
        // setToken(null) removes the key.
        sp().edit().putString(KEY_TOKEN, token).apply();
    }

    /** The signed-in agent; empty (no token, no id) when nobody is signed in, e.g. after loginOut. */
    public BrokerUserInfoModel getBrokerUserInfo() {
        // The fallback is a new object on each call, so changes made to it are never stored or
        // seen by later calls.
        return brokerUserInfo == null ? new BrokerUserInfoModel() : brokerUserInfo;
    }

    public void setBrokerUserInfo(BrokerUserInfoModel brokerUserInfo) {
        this.brokerUserInfo = brokerUserInfo;
        putJson(KEY_BROKER_USER_INFO, brokerUserInfo);
    }

    public GetUserInfoModel getUser() {
        return user;
    }

    public void setUser(GetUserInfoModel user) {
        this.user = user;
        putJson(KEY_USER, user);
    }

    public void setImToken(String userId, String imToken) {
        this.imUserId = userId;
        this.imToken = imToken;
        // Id and token go into one editor, so they are stored together.
        sp().edit().putString(KEY_IM_USER_ID, userId).putString(KEY_IM_TOKEN, imToken).apply();
    }

    public String getImToken() {
        return imToken;
    }

    /** The signed-in agent's (or user's) id; empty when nobody is signed in. */
    public String getUserId() {
        // Tries the agent id, then the user's nested id, then the IM user id, then "". For
        // example, with no agent id but a user whose inner id is "42", the result is "42".
        if (brokerUserInfo != null && !TextUtils.isEmpty(brokerUserInfo.getUserId())) {
            return brokerUserInfo.getUserId();
        }
        if (user != null && user.getUser() != null && !TextUtils.isEmpty(user.getUser().getUserId())) {
            return user.getUser().getUserId();
        }
        return imUserId == null ? "" : imUserId;
    }

    /** Ends the session: token, agent, user and IM token. The selected city stays. */
    public void loginOut() {
        // Memory is cleared before the keys are removed; the city, city code, city list, location
        // and search history keys are left untouched.
        token = null;
        brokerUserInfo = null;
        user = null;
        imUserId = null;
        imToken = null;
        sp().edit().remove(KEY_TOKEN).remove(KEY_BROKER_USER_INFO).remove(KEY_USER)
                .remove(KEY_IM_USER_ID).remove(KEY_IM_TOKEN).apply();
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        sp().edit().putString(KEY_CITY, city).apply();
    }

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
        sp().edit().putInt(KEY_CITY_CODE, cityCode).apply();
    }

    public List<CityListModel> getCityList() {
        return cityList;
    }

    /**
     * Stores the cities the agent may work in. When the selected city is not among them, the
     * first city becomes the selected one.
     */
    public void setCityList(List<CityListModel> cityList) {
        this.cityList = cityList;
        putJson(KEY_CITY_LIST, cityList);
        // The list is stored even when null or empty, but then the selected city is kept as it is.
        if (cityList == null || cityList.isEmpty()) {
            return;
        }
        for (CityListModel model : cityList) {
            // The selection stays only when one entry matches both the stored code and the name.
            // With city "A" and code 5, list [B(3), A(5)] keeps it; list [B(3)] selects B with
            // code 3.
            if (model.getId() == cityCode && TextUtils.equals(model.getName(), city)) {
                return;
            }
        }
        // City and code are written in two separate applies.
        setCity(cityList.get(0).getName());
        setCityCode(cityList.get(0).getId());
    }

    /** The code of the city of that name in the city list, 0 when it is not there. */
    public int getCityCodeByName(String name) {
        // Returns the first entry whose name equals the given one; a null list, null or empty
        // name, or no match gives 0.
        if (cityList != null && !TextUtils.isEmpty(name)) {
            for (CityListModel model : cityList) {
                if (name.equals(model.getName())) {
                    return model.getId();
                }
            }
        }
        return 0;
    }

    /** The last known location; empty (no city) until the location service has stored one. */
    public BaiduLocationModel getLocationModel() {
        // As with getBrokerUserInfo, the fallback is a fresh object each time, never stored.
        return locationModel == null ? new BaiduLocationModel() : locationModel;
    }

    public void setLocationModel(BaiduLocationModel locationModel) {
        this.locationModel = locationModel;
        putJson(KEY_LOCATION, locationModel);
    }

    public HistoryRecordModel getAgentSearchHistoryRecord() {
        // Not cached: each call reads and parses the preferences again, and a missing key gives a
        // new empty model.
        HistoryRecordModel model = fromJson(sp().getString(KEY_AGENT_SEARCH_HISTORY, null), HistoryRecordModel.class);
        return model == null ? new HistoryRecordModel() : model;
    }

    /** Puts the search term first in the agent's search history. */
    public void addAgentSearchHistoryRecord(HistoryRecordModel.Record record) {
        // The new record goes to index 0 without any check for an equal one; no code here removes
        // or caps entries before the whole model is stored again.
        HistoryRecordModel model = getAgentSearchHistoryRecord();
        model.getRecords().add(0, record);
        putJson(KEY_AGENT_SEARCH_HISTORY, model);
    }
}
