/*
 * Declares an empty, final class with no fields, methods or behaviour.
 */
package com.evnelia.ardraw;

public final class App_ComponentTreeDeps {
}
