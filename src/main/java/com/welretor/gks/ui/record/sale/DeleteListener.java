package com.welretor.gks.ui.record.sale;

/**
 * Callbacks for a list row's actions. Each receives the position of the row that was acted on.
 */
public interface DeleteListener {

    void delete(int postion);

    void click(int postion);

    void look(int postion);

    void edit(int postion);
}
