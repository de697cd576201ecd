/*
 * Declares an interface with no members in the launcher contract package.
 */
package com.brilavia.paramedical.launcher.contract;

public interface ApiLaunch {
}
