/*
 * Wraps one list of CustomContact entries behind a getter and setter pair.
 */
package com.sky.marslive.model;

import java.util.List;

public class Custom {
  private List<CustomContact> contact;

  public List<CustomContact> getContact() {
    return contact;
  }

  public void setContact(List<CustomContact> contact) {
    this.contact = contact;
  }
}
