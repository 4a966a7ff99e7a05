package de.vw.exam.client.common.ui.id.viewer;

/** Stand-in: client's typed-id row. */
public interface ITypedIdItem {

  Object getEntityFromData();
}
