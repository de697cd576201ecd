/*
 * Holds the ranking rows of one period in a serializable bean whose accessors Lombok's @Data
 * generates.
 */
package com.brilavia.paramedical.ranking.model.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 一个时段的排行榜
 */
@Data
public class RankingDataEntity implements Serializable {
    private List<RankingEntity> rankingList;
}
