/*
 * Data holder for one department that can travel both as Serializable and as Parcelable. Lombok
 * @Data supplies accessors and equality, while the parcel constructor, writeToParcel and CREATOR
 * rebuild it field by field.
 */
package com.brilavia.paramedical.hospital.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import lombok.Data;

/**
 * 医院的部门
 */
@Data
public class OrganizationEntity implements Serializable, Parcelable {
    private Long uid;
    private String name;
    private Long parentId;

    public OrganizationEntity() {
    }

    /**
     * Reads must follow the order used by writeToParcel exactly: uid, name, parentId. readValue
     * gives back null for a null Long written by writeValue.
     */
    protected OrganizationEntity(Parcel in) {
        uid = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        parentId = (Long) in.readValue(Long.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(uid);
        dest.writeString(name);
        dest.writeValue(parentId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable machinery looks up this static CREATOR to rebuild single instances and
     * arrays.
     */
    public static final Creator<OrganizationEntity> CREATOR = new Creator<OrganizationEntity>() {
        @Override
        public OrganizationEntity createFromParcel(Parcel source) {
            return new OrganizationEntity(source);
        }

        @Override
        public OrganizationEntity[] newArray(int size) {
            return new OrganizationEntity[size];
        }
    };
}
