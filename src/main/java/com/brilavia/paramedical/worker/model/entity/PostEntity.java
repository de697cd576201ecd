/*
 * A post with id, name and organization id, sent both as a Serializable and as a Parcelable. The
 * parcel constructor and writeToParcel must read and write the same fields in the same order.
 */
package com.brilavia.paramedical.worker.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import lombok.Data;

/**
 * 岗位
 */
@Data
public class PostEntity implements Serializable, Parcelable {
    private Long uid;
    private String name;
    private Long organizationId;

    public PostEntity() {
    }

    protected PostEntity(Parcel in) {
        // readValue pairs with writeValue, so a null uid or organizationId comes back as null
        // instead of failing.
        uid = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        organizationId = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(uid);
        dest.writeString(name);
        dest.writeValue(organizationId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PostEntity> CREATOR = new Creator<PostEntity>() {
        @Override
        public PostEntity createFromParcel(Parcel source) {
            return new PostEntity(source);
        }

        @Override
        public PostEntity[] newArray(int size) {
            return new PostEntity[size];
        }
    };
}
