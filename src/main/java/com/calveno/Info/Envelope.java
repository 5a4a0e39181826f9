/*
 * Adds paging counts and a typed data field to the code and message inherited from TestInfo. Each
 * reply subclass only fixes T. The counts are ints that stay 0 when never set.
 */
package com.calveno.Info;

/** 服务器应答：{code, message, pagesize, pageindex, totalcount, pagecount, data}，各应答只是 data 的类型不同 */
public class Envelope<T> extends TestInfo {
	private int pagesize;
	private int pageindex;
	private int totalcount;
	private int pagecount;
	/**
	 * Null until set, so a reply that carries no data leaves it null.
	 */
	private T data;

	public Envelope() {
	}

	public int getPagesize() {
		return pagesize;
	}

	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}

	public int getPageindex() {
		return pageindex;
	}

	public void setPageindex(int pageindex) {
		this.pageindex = pageindex;
	}

	public int getTotalcount() {
		return totalcount;
	}

	public void setTotalcount(int totalcount) {
		this.totalcount = totalcount;
	}

	public int getPagecount() {
		return pagecount;
	}

	public void setPagecount(int pagecount) {
		this.pagecount = pagecount;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}
}
