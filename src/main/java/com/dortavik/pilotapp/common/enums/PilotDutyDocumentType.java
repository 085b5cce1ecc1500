/*
 * The two document kinds a pilot duty can carry: LR and POD.
 */
package com.dortavik.pilotapp.common.enums;

public enum PilotDutyDocumentType {
    LR,
    POD;
}
