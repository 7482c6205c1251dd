// Stand-in for the ad SDK's JSON marker annotation (not served by Maven Central): marks a class for the SDK's
// JSON (de)serialisation; nothing here reads it.
package com.ksad.json.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface KsJson {
}
