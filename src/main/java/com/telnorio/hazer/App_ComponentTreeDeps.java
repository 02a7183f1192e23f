/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package com.telnorio.hazer;

public final class App_ComponentTreeDeps {
}
