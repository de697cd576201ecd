/*
 * Room entity for the hospital table that is also Parcelable and Serializable, so one hospital
 * record can be stored in the database, cached in MMKV by CacheHelper and carried in broadcast
 * bundles by BroadcastHelper. Writing to a Parcel and both ways of reading from one must use the
 * same field order: uid, name, logo, note, location, enabled, createTime, longitude, latitude,
 * ranges. The nullable wrapper fields (uid, enabled, ranges) go through writeValue/readValue,
 * which stores a type tag with each value so that null survives the round trip. Equality and
 * hashing look only at uid.
 */
package com.brilavia.paramedical.common.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * 医院信息
 */
@Entity(tableName = "hospital")
public class HospitalEntity implements Serializable, Parcelable {
    /**
     * 数据库ID，主键
     */
    @PrimaryKey
    @NonNull
    private Long uid;
    /**
     * 名称
     */
    private String name;
    /**
     * 上传的名称地址
     */
    private String logo;
    /**
     * 简介
     */
    private String note;
    /**
     * 地址
     */
    private String location;
    /**
     * 状态
     */
    private Boolean enabled;
    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 经度
     */
    private String longitude;
    /**
     * 纬度
     */
    private String latitude;
    /**
     * 签到范围
     */
    private Double ranges;

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public Double getRanges() {
        return ranges;
    }

    public void setRanges(Double ranges) {
        this.ranges = ranges;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "HospitalEntity{" +
                "uid=" + uid +
                ", name='" + name + '\'' +
                ", logo='" + logo + '\'' +
                ", note='" + note + '\'' +
                ", location='" + location + '\'' +
                ", enabled=" + enabled +
                ", createTime='" + createTime + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", ranges='" + ranges + '\'' +
                '}';
    }

    /**
     * Returns 0 because the Parcel written below holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keeps the field order that the Parcel constructor and readFromParcel read back; adding a
     * field means adding it at the same position in all three places, or later fields will be read
     * into the wrong slots.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.uid);
        dest.writeString(this.name);
        dest.writeString(this.logo);
        dest.writeString(this.note);
        dest.writeString(this.location);
        dest.writeValue(this.enabled);
        dest.writeString(this.createTime);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeValue(this.ranges);
    }

    /**
     * Does the same reads as the Parcel constructor but fills an existing instance, so its order
     * must stay identical to writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.uid = (Long) source.readValue(Long.class.getClassLoader());
        this.name = source.readString();
        this.logo = source.readString();
        this.note = source.readString();
        this.location = source.readString();
        this.enabled = (Boolean) source.readValue(Boolean.class.getClassLoader());
        this.createTime = source.readString();
        this.longitude = source.readString();
        this.latitude = source.readString();
        this.ranges = (Double) source.readValue(Double.class.getClassLoader());
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances, for example when a receiver
     * reads the hospital that BroadcastHelper put in a Bundle; createFromParcel hands off to the
     * protected Parcel constructor.
     */
    public static final Creator<HospitalEntity> CREATOR = new Creator<HospitalEntity>() {
        @Override
        public HospitalEntity createFromParcel(Parcel source) {return new HospitalEntity(source);}

        @Override
        public HospitalEntity[] newArray(int size) {return new HospitalEntity[size];}
    };

    public HospitalEntity() {
    }

    @Ignore
    protected HospitalEntity(Parcel in) {
        this.uid = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.logo = in.readString();
        this.note = in.readString();
        this.location = in.readString();
        this.enabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.createTime = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.ranges = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * 按uid比较，uid可为null
     */
    @Override
    public boolean equals(Object o) {
        // Two entities with the same uid are equal even if every other field differs, and two
        // entities whose uid is null are also equal through Objects.equals.
        if (this == o) return true;
        if (!(o instanceof HospitalEntity)) return false;
        HospitalEntity that = (HospitalEntity) o;
        return Objects.equals(getUid(), that.getUid());
    }

    @Override
    public int hashCode() {
        // Built from uid alone to stay consistent with equals; a null uid gives Objects.hash(null)
        // = 31 * 1 + 0 = 31.
        return Objects.hash(getUid());
    }
}
