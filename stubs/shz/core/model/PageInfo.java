package shz.core.model;

import java.util.List;

/**
 * Stand-in for the maker's library: the shared paging model.
 */
public class PageInfo<T> {

    private int page;
    private int size;
    private long total;
    private int pages;
    private long min;
    private long max;
    private List<T> data;
    private int current;
    private Long currentFirstId;
    private T currentFirst;
    private Long currentLastId;
    private T currentLast;

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public long getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }

    public long getMin() {
        return min;
    }

    public long getMax() {
        return max;
    }

    public List<T> getData() {
        return data;
    }

    public int getCurrent() {
        return current;
    }

    public Long getCurrentFirstId() {
        return currentFirstId;
    }

    public T getCurrentFirst() {
        return currentFirst;
    }

    public Long getCurrentLastId() {
        return currentLastId;
    }

    public T getCurrentLast() {
        return currentLast;
    }

}
