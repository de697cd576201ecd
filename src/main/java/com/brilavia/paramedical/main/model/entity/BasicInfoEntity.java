/*
 * Plain Serializable holder for one piece of basic info, with accessors and equality generated by
 * Lombok.
 */
package com.brilavia.paramedical.main.model.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 基础信息：帮助文章、协议等，content为HTML
 */
@Data
public class BasicInfoEntity implements Serializable {
    private Long uid;
    private String title;
    private String type;
    private String content;
}
