/*
 * JPA entity for the users table: generated id, employee code, contact number and designation,
 * plus the isActive flag and other state inherited from AbstractEntityWithDelete.
 */
package com.dortavik.pilotapp.common.model;

import com.dortavik.pilotapp.common.pojo.AbstractEntityWithDelete;

import java.math.BigInteger;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity
@Table(name = "users")
public class User extends AbstractEntityWithDelete {

  /**
   * Stays null until the entity is saved, since IDENTITY lets the database assign it on insert.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Column(name = "id")
  private Integer id;

  @Column(name = "emp_code")
  private String empCode;

  @Column(name = "contact_no")
  private BigInteger contactNo;

  @Column(name = "designation")
  private String designation;

}
