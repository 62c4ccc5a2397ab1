// Stand-in for Stetho (com.facebook.stetho:stetho, served by no registry here): the dumpapp plugins to enable.
package com.facebook.stetho;

public interface DumperPluginsProvider {
}
