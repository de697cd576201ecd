/*
 * Empty implementation of the common contract's data source, with no members.
 */
package com.brilavia.paramedical.common.model;

import com.brilavia.paramedical.common.contract.CommonContract;

public class CommonDataSource implements CommonContract.DataSource {


}
