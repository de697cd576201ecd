/*
 * A Lombok @Data bean, so getters, setters, equals and hashCode come from its five string fields.
 */
package com.brilavia.paramedical.admission.model.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 入院通知书：识别出的姓名、住院号、入院编号、入院科室和图片地址
 */
@Data
public class AdmissionNoticeEntity implements Serializable {
    private String name;
    private String code;
    private String admissionNo;
    private String admissionDepartment;
    private String ocrUrl;
}
