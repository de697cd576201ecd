/*
 * Holds one task order as a serializable bean with Lombok accessors; TaskDetailsFragment reads it
 * back from its arguments under "object" and shows workName and extend.
 */
package com.brilavia.paramedical.task.entity;

import com.brilavia.paramedical.task.enums.TaskOrderStatusEnum;

import java.io.Serializable;

import lombok.Data;

/**
 * 任务单：工作项、类型、起止科室岗位、执行人和状态
 */
@Data
public class TaskOrderEntity implements Serializable {
    private Long uid;
    /**
     * TaskTypeEnum的编码
     */
    private String typeCode;
    private String workTypeName;
    private Long workId;
    private String workName;
    private TaskOrderStatusEnum status;
    /**
     * The from fields describe where the task starts and the to fields where it ends, each by
     * post, position and hospital department.
     */
    private String fromPostName;
    private String fromPositionName;
    private String fromHospitalDepartmentName;
    private String toPostName;
    private String toPositionName;
    private String toHospitalDepartmentName;
    private String inspectionName;
    private String contacts;
    private String contactPhone;
    private String note;
    /**
     * 任务详情，HTML
     */
    private String extend;
    private Long workUserId;
    private String workUserName;
    private String createTime;
    private String distributionTime;
    private String startTime;
    private String endTime;
}
