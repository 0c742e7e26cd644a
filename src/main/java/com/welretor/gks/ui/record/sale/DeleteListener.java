/*
 * Receives per-item actions from a list, each identified by its position.
 */
package com.welretor.gks.ui.record.sale;

public interface DeleteListener {

    void delete(int position);

    void click(int position);

    void look(int position);

    void edit(int position);
}
