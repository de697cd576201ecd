/*
 * A Lombok @Data bean; selected is a primitive boolean, so it starts false and its getter is
 * isSelected.
 */
package com.brilavia.paramedical.admission.model.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 入院地点：科室和其中的位置；selected为列表中的选中状态
 */
@Data
public class AdmissionPositionEntity implements Serializable {
    private Long fromDepartmentId;
    private String fromDepartmentName;
    private String positionName;
    private boolean selected;
}
