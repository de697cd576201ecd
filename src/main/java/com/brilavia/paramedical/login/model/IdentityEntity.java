/*
 * Identity data carried inside AccountEntity, both Serializable and Parcelable. It is parceled
 * field by field in a fixed order, with accessors generated by Lombok.
 */
package com.brilavia.paramedical.login.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 实名身份：姓名、身份证号、性别和身份证照片
 */
@Data
public class IdentityEntity implements Serializable, Parcelable {
    private Long uid;
    private String name;
    private String idNumber;
    /**
     * GenderEnum的编码
     */
    private String gender;
    /**
     * Read with createStringArrayList and written with writeStringList, so the list comes back as
     * an ArrayList and a null list stays null.
     */
    private List<String> paperUrls;

    public IdentityEntity() {
    }

    protected IdentityEntity(Parcel in) {
        uid = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        idNumber = in.readString();
        gender = in.readString();
        // This must stay the last read, to match the write order in writeToParcel; reordering
        // either side shifts every later field.
        paperUrls = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(uid);
        dest.writeString(name);
        dest.writeString(idNumber);
        dest.writeString(gender);
        dest.writeStringList(paperUrls);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IdentityEntity> CREATOR = new Creator<IdentityEntity>() {
        @Override
        public IdentityEntity createFromParcel(Parcel source) {
            return new IdentityEntity(source);
        }

        @Override
        public IdentityEntity[] newArray(int size) {
            return new IdentityEntity[size];
        }
    };
}
