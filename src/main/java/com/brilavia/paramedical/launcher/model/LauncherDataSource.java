/*
 * Implements the launcher data-source contract with no members of its own.
 */
package com.brilavia.paramedical.launcher.model;

import com.brilavia.paramedical.launcher.contract.LauncherContract;

public class LauncherDataSource implements LauncherContract.DataSource {
}
