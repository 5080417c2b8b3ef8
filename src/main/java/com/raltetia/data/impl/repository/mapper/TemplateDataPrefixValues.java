/*
 * Turns prefix codes into names; for an unknown code stringValueOf returns the four-letter text
 * "null", while getValue throws a NullPointerException through throw null.
 */
package com.raltetia.data.impl.repository.mapper;

// Values are 1-based: 1 is DATA, 2 is STATE.
public final class TemplateDataPrefixValues {
  public static String stringValueOf(int prefix) {
    switch (prefix) {
      case 1: return "DATA";
      case 2: return "STATE";
      default: return "null";
    }
  }

  public static String getValue(int prefix) {
    switch (prefix) {
      case 1: return "DATA";
      case 2: return "STATE";
      default: throw null;
    }
  }
}
