package com.brilavia.paramedical.official.model;

import com.brilavia.paramedical.official.contract.OfficialAccountContract;

/**
 * Empty data source for the official account feature; the repository creates and holds one
 * instance.
 */
public class OfficialAccountDataSource implements OfficialAccountContract.DataSource {
}
