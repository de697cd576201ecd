/*
 * Plain Serializable holder for the values a form upload needs, with accessors, equals, hashCode
 * and toString generated by Lombok.
 */
package com.brilavia.paramedical.main.model.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 上传签名：表单上传的地址、目录和凭证
 */
@Data
public class OssSignature implements Serializable {
    private String accessid;
    private String policy;
    private String signature;
    private String dir;
    private String host;
    private Long expire;
}
