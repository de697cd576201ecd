/*
 * Plain Serializable version record. The primitive ignore flag defaults to false, and Lombok names
 * its getter isIgnore.
 */
package com.brilavia.paramedical.main.model.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 最新版本：版本号、名称、说明和安装包地址
 */
@Data
public class VersionEntity implements Serializable {
    private Long uid;
    private String name;
    private Integer versionCode;
    private String versionName;
    private String note;
    private String uri;
    private String fileName;
    private boolean ignore;
}
