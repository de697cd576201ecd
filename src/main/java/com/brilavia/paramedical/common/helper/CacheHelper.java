/*
 * Caches the app's local state in three places: strings and parcelable entities such as account,
 * identity, hospital, organization and post go into one shared MMKV store, lists of hospitals,
 * roles and resources go through AppDatabase DAOs, and the OSS signature lives only in a static
 * field. The getters and setters are thin wrappers around those stores. Logout ties them together
 * by broadcasting, clearing cookies and the database, then wiping every MMKV key except the
 * username.
 */
package com.brilavia.paramedical.common.helper;

import android.os.Parcelable;

import com.brilavia.abase.BaseApplication;
import com.brilavia.paramedical.common.db.AppDatabase;
import com.brilavia.paramedical.common.db.dao.ResourceDao;
import com.brilavia.paramedical.common.db.dao.RoleDao;
import com.brilavia.paramedical.common.db.entity.HospitalEntity;
import com.brilavia.paramedical.common.db.entity.ResourceEntity;
import com.brilavia.paramedical.common.db.entity.RoleEntity;
import com.brilavia.paramedical.common.network.http.CookieJarManager;
import com.brilavia.paramedical.hospital.model.entity.OrganizationEntity;
import com.brilavia.paramedical.login.model.AccountEntity;
import com.brilavia.paramedical.login.model.IdentityEntity;
import com.brilavia.paramedical.main.model.entity.OssSignature;
import com.brilavia.paramedical.worker.model.entity.PostEntity;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.Objects;

/**
 * 本地缓存帮助类
 */
public class CacheHelper {
    private static final String TAG = "CacheHelper";
    /**
     * 账户key
     */
    private static final String USERNAME = "username";
    private static final String PASSWORD = "password";
    /**
     * 医院key
     */
    private static final String HOSPITAL = "hospital";
    /**
     * 部门key
     */
    private static final String ORGANIZATION = "organization";
    /**
     * 岗位key
     */
    private static final String POST = "post";
    /**
     * 入院通知
     */
    private static final String ADMISSION = "admission";
    /**
     * 天气
     */
    private static final String WEATHER = "WEATHER";
    /**
     * 登录帐户信息
     */
    private static final String ACCOUNT = "account";
    /**
     * 存储身份信息
     */
    private static final String IDENTITY = "identity";

    /**
     * Single store shared by every key-value method, including cookies saved under caller-chosen
     * keys; assigned once in the static block below.
     */
    private static final MMKV kv;

    static {
        // Runs on first use of the class, so the store is ready before any getter or setter
        // touches kv.
        MMKV.initialize("/mmkv");
        MMKV.initialize(BaseApplication.mContext);
        kv = MMKV.defaultMMKV();
    }

    /**
     * Has no body; calling it still loads the class and runs the static block, so the store can be
     * set up at a chosen moment.
     */
    public static void init() {

    }

    /**
     * 注销登录，保留用户名
     */
    public static void logout() {
        BroadcastHelper.broadcastLogout();
        CookieJarManager.logout();
        AppDatabase.clear();
        // Password, account, identity, cached entities and any cookies set through setCookie are
        // all removed; only the username key is kept.
        String[] keys = kv.allKeys();
        // The loop is skipped when allKeys returns null.
        if (Objects.nonNull(keys)) {
            for (String key : keys) {
                if (USERNAME.equals(key)) {
                    continue;
                }
                kv.remove(key);
            }
        }
    }

    public static void print(String key) {
        // Every key is read as a Parcelable, then logged both raw and as JSON via JsonHelper.
        Parcelable parcelable = kv.decodeParcelable(key, null);
        Logger.e("key-->%s\nvalue-->%s", key, parcelable);
        Logger.json(JsonHelper.object2Json(parcelable));
    }

    public static void printAll() {
        if (Objects.isNull(kv.allKeys())) {
            return;
        }
        String[] keys = kv.allKeys();
        // Iterates the key array read after the null check and prints each key in turn.
        for (String key : keys) {
            print(key);
        }
    }

    public static boolean setAdmission(String admission) {
        return kv.encode(ADMISSION, admission);
    }

    public static String getAdmission() {
        // A missing key yields an empty string rather than null; getWeather, getUsername and
        // getPassword follow the same rule.
        return kv.decodeString(ADMISSION, "");
    }

    public static boolean setWeather(String weather) {
        return kv.encode(WEATHER, weather);
    }

    public static String getWeather() {
        return kv.decodeString(WEATHER, "");
    }

    public static String getUsername() {
        return kv.decodeString(USERNAME, "");
    }

    public static boolean setUsername(String username) {
        return kv.encode(USERNAME, username);
    }

    public static String getPassword() {
        return kv.decodeString(PASSWORD, "");
    }

    public static boolean setPassword(String password) {
        return kv.encode(PASSWORD, password);
    }

    public static HospitalEntity getHospital() {
        // Returns null when nothing is stored under the key; the organization, post, account and
        // identity getters behave the same way.
        return kv.decodeParcelable(HOSPITAL, HospitalEntity.class);
    }

    public static boolean setHospital(HospitalEntity hospital) {
        return kv.encode(HOSPITAL, hospital);
    }

    public static OrganizationEntity getOrganization() {
        return kv.decodeParcelable(ORGANIZATION, OrganizationEntity.class);
    }

    public static boolean setOrganization(OrganizationEntity organization) {
        return kv.encode(ORGANIZATION, organization);
    }

    public static PostEntity getPost() {
        return kv.decodeParcelable(POST, PostEntity.class);
    }

    public static boolean setPost(PostEntity post) {
        return kv.encode(POST, post);
    }

    public static List<HospitalEntity> getHospitals() {
        return AppDatabase.getInstance().hospitalDao().getAll();
    }

    public static boolean setHospitals(List<HospitalEntity> hospitals) {
        // Inserts without deleting first, unlike setRoles and setResources; the result is always
        // true whatever the insert does.
        AppDatabase.getInstance().hospitalDao().insert(hospitals);
        return true;
    }

    public static List<RoleEntity> getRoles() {
        return AppDatabase.getInstance().roleDao().getAll();
    }

    public static boolean setRoles(List<RoleEntity> roles) {
        RoleDao roleDao = AppDatabase.getInstance().roleDao();
        // Deleting before inserting leaves the table holding exactly the given list, so roles from
        // an earlier save do not linger.
        roleDao.deleteAll();
        roleDao.insert(roles);
        return true;
    }

    public static List<ResourceEntity> getResources() {
        return AppDatabase.getInstance().resourceDao().getAll();
    }

    public static boolean setResources(List<ResourceEntity> resources) {
        ResourceDao resourceDao = AppDatabase.getInstance().resourceDao();
        resourceDao.deleteAll();
        resourceDao.insert(resources);
        return true;
    }

    /**
     * 获取cookie
     */
    public static String getCookie(String key) {
        // Unlike the other string getters, a missing cookie comes back as null, which callers can
        // tell apart from an empty value.
        return kv.decodeString(key, null);
    }

    public static boolean setCookie(String key, String value) {
        return kv.encode(key, value);
    }

    public static boolean isLogined() {
        // True only when an AccountEntity decodes from the store; logout removes that key, so this
        // turns false afterwards.
        return Objects.nonNull(getAccount());
    }

    public static AccountEntity getAccount() {
        return kv.decodeParcelable(ACCOUNT, AccountEntity.class);
    }

    public static boolean setAccount(AccountEntity accountEntity) {
        return kv.encode(ACCOUNT, accountEntity);
    }

    public static boolean setIdentity(IdentityEntity identity) {
        return kv.encode(IDENTITY, identity);
    }

    public static IdentityEntity getIdentity() {
        return kv.decodeParcelable(IDENTITY, IdentityEntity.class);
    }

    /**
     * Held in memory only: it is never written to MMKV, so it is lost when the process ends, and
     * logout does not clear it.
     */
    private static com.brilavia.paramedical.main.model.entity.OssSignature signature;

    public static com.brilavia.paramedical.main.model.entity.OssSignature getOssSignature() {
        return signature;
    }

    public static OssSignature setOssSignature(OssSignature signature) {
        CacheHelper.signature = signature;
        // Returns the same object passed in, so a caller can store and use it in one expression.
        return signature;
    }
}
