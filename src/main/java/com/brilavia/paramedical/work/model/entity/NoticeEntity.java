/*
 * A serializable bean with Lombok accessors for one notice's id, title, HTML content, status,
 * enabled flag and creation time.
 */
package com.brilavia.paramedical.work.model.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 公告，content为HTML
 */
@Data
public class NoticeEntity implements Serializable {
    private Long uid;
    private String title;
    private String content;
    private String status;
    private Boolean enabled;
    private String createTime;
}
