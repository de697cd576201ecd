/*
 * A Lombok @Data bean of two fields; uid is a Long, so it may be null.
 */
package com.brilavia.paramedical.admission.model.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 新增的入院记录及其二维码图片地址
 */
@Data
public class AdmissionQrCodeEntity implements Serializable {
    private Long uid;
    private String cpQrUrl;
}
