// Stand-in for Fabric SDK: Kit, a component handed to Fabric.with.
package io.fabric.sdk.android;

public abstract class Kit {
}
