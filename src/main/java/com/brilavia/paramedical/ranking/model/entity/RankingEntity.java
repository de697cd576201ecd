/*
 * A serializable bean with Lombok accessors; like is a primitive, so a row built without it reads
 * as not liked.
 */
package com.brilavia.paramedical.ranking.model.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 排行榜的一行：名次、人员、完成任务数、点赞数和我是否已点赞
 */
@Data
public class RankingEntity implements Serializable {
    private Integer sort;
    private Long workUserId;
    private String workUserName;
    private String avatar;
    private Long taskOrderCount;
    private Long likeCount;
    private boolean like;
}
