/*
 * Carries request parameters as one mutable, serializable object whose public fields callers fill
 * in before passing it to repository calls, and tracks paging state through page and pageSize.
 * Instances come only from getInstance, which builds a fresh object on each call.
 */
package com.brilavia.paramedical.common;

import com.brilavia.paramedical.oa.enums.OaApplyStatusEnum;
import com.brilavia.paramedical.task.enums.TaskOrderStatusEnum;

import java.io.Serializable;
import java.util.List;

public class Params implements Serializable {
    public String account;
    public String password;
    public String version;
    public String deviceId;
    public String token;
    public String location;
    public double longitude;
    public double latitude;

    public CommonTypeEnum type;
    public String hospital;
    public Long hospitalId;
    public String name;
    public String idNumber;
    public String phone;

    public Long organizationId;
    public String code;

    public String content;
    public List<String> urls;
    public Long moduleId;

    public TaskOrderStatusEnum status;

    /**
     * Paging starts at page 1 with 50 items per page.
     */
    public Integer page = 1;
    public Integer pageSize = 50;

    public Long uid;
    public Long inspectionId;
    public Long postId;
    public Long fromDepartmentId;
    public Long fromPostId;
    public String fromPostName;
    public Long toPostId;
    public String toPostName;

    public String admissionNo;
    public String inspectionName;

    public String toHospitalDepartmentName;
    public Long toHospitalDepartmentId;

    public String contacts;
    public String contactPhone;

    public Long workId;
    public String workName;
    public String note;
    public Long workTypeId;
    public Long workUserId;
    public String workUserName;
    public Long instanceId;
    public String instanceInvolvedType;

    public OaApplyStatusEnum applyStatus;
    public String rejectReason;

    public String startTime;
    public String endTime;
    public double duration;
    /**
     * Private, so getInstance is the only way to create one, and it is not a singleton.
     */
    private Params() {
    }

    public List<String> sceneUrls;
    public List<String> paperUrls;
    public String ocrUrl;

    public String nickname;

    public String month;
    public String admissionDepartment;


    public static Params getInstance() {
        return new Params();
    }

    /**
     * Advances to the next page and returns its number, so page 1 becomes 2.
     */
    public Integer pageDown() {
        page++;
        return page;
    }

    /**
     * Only the return value is clamped to 1: from page 1 the field becomes 0 while 1 is returned,
     * after which isFirstPage reports false until pageFirst resets it.
     */
    public Integer pageUp() {
        page--;
        return page >= 1 ? page : 1;
    }

    public boolean isFirstPage() {
        return page == 1;
    }

    public Integer pageFirst() {
        page = 1;
        return page;
    }


}
