package com.wellatia.main;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner with the stand-in server kept outside the Android sandbox: the server is a plain JVM
 * program on this machine, not part of the app, and its threads do not run under the sandbox.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.wellatia.standin")
                .doNotAcquirePackage("okhttp3.mockwebserver")
                .doNotAcquirePackage("com.google.gson")
                .build();
    }
}
