/*
 * Account data that can be passed as Serializable or as Parcelable. The nested IdentityEntity goes
 * into the same parcel, and LoginFragment reads it after login to decide whether identity
 * verification comes next.
 */
package com.brilavia.paramedical.login.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import lombok.Data;

/**
 * 登录帐户，身份未认证时identity为空
 */
@Data
public class AccountEntity implements Serializable, Parcelable {
    private Long uid;
    private String account;
    private String phone;
    private String nickname;
    private String avatar;
    private IdentityEntity identity;

    public AccountEntity() {
    }

    protected AccountEntity(Parcel in) {
        uid = (Long) in.readValue(Long.class.getClassLoader());
        account = in.readString();
        phone = in.readString();
        nickname = in.readString();
        avatar = in.readString();
        // Read in the same order as writeToParcel. readParcelable needs the IdentityEntity class
        // loader to find its CREATOR, and a null identity written by writeParcelable comes back as
        // null.
        identity = in.readParcelable(IdentityEntity.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(uid);
        dest.writeString(account);
        dest.writeString(phone);
        dest.writeString(nickname);
        dest.writeString(avatar);
        // The flags are passed on so the nested object is written under the same conditions as its
        // owner.
        dest.writeParcelable(identity, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AccountEntity> CREATOR = new Creator<AccountEntity>() {
        @Override
        public AccountEntity createFromParcel(Parcel source) {
            return new AccountEntity(source);
        }

        @Override
        public AccountEntity[] newArray(int size) {
            return new AccountEntity[size];
        }
    };
}
