// Stand-in for Stetho (com.facebook.stetho:stetho, served by no registry here): the DevTools inspector modules to enable.
package com.facebook.stetho;

public interface InspectorModulesProvider {
}
