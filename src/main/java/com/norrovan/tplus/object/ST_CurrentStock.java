/*
 * Holds one row of the ST_CurrentStock table as a serializable bean of quantities, unit and
 * warehouse ids, dates and free-form items. Each of the two constructors that take a connection
 * first runs the no-argument constructor to fill defaults. It then selects by id, or by warehouse
 * and inventory, and overwrites every field from the first row returned. Failures are not thrown:
 * a missing row or an SQLException leaves a message in respondError, which callers must check
 * after construction. Plain getters and setters expose each column, and copyTo mirrors all
 * instance fields into another object by reflection.
 */
package com.norrovan.tplus.object;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Serializable so the loaded values can be stored or sent as one object; only the connection is
 * left out, through the transient field below.
 */
public class ST_CurrentStock implements Serializable
{
	/**
	 * Fixed at 1; changing it makes streams written with the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The connection given to a loading constructor is kept here after the query ends. Because it
	 * is transient, it is null in any deserialized copy, and the no-argument constructor never
	 * sets it.
	 */
	private transient Connection _conn;
	
	/**
	 * Loads the row whose id equals the argument. Because this() runs first, any field not reached
	 * keeps its default. For example, new ST_CurrentStock(conn, 42) with no row 42 gives getId()
	 * == 0, getIdMarketingOrgan() == 1, createdtime and updated set to the current time, and a
	 * non-null getRespondError().
	 */
	public ST_CurrentStock(Connection conn, int id)
	{
		// Must come first: the defaults it writes are what remain in every field when the query
		// returns nothing or fails part-way through.
		this();
		_conn = conn;
		// The id is an int, so the text built here is always a plain decimal such as id=42 or
		// id=-1.
		String aSQL = "select * from ST_CurrentStock where id="+id;
		// try-with-resources closes the result set and then the statement on every path, including
		// the SQLException path. The connection itself is left open and stays owned by the caller.
		try (Statement statement = _conn.createStatement();
     		ResultSet resultSet = statement.executeQuery(aSQL))
		{
     		// JDBC specifies that executeQuery returns a non-null result set, so in practice
     		// next() picks the branch. Only the first row is read; false means no match and leads
     		// to the error branch.
     		if (resultSet != null && resultSet.next())
     		{
     			// getString and getBigDecimal return null for SQL NULL columns, so any of these
     			// fields can still be null after a successful load, just as after the default
     			// constructor.
     			batch = resultSet.getString("batch");
    			this.baseQuantity = resultSet.getBigDecimal("baseQuantity");
    			this.subQuantity = resultSet.getBigDecimal("subQuantity");
    			this.canUseBaseQuantity = resultSet.getBigDecimal("canUseBaseQuantity");
    			this.canUseSubQuantity = resultSet.getBigDecimal("canUseSubQuantity");
    			this.onWayBaseQuantity = resultSet.getBigDecimal("onWayBaseQuantity");
    			this.onWaySubQuantity = resultSet.getBigDecimal("onWaySubQuantity");
    			this.forDispatchBaseQuantity = resultSet.getBigDecimal("forDispatchBaseQuantity");
    			this.forDispatchSubQuantity = resultSet.getBigDecimal("forDispatchSubQuantity");
    			this.purchaseOrderOnWayBaseQuantity = resultSet.getBigDecimal("purchaseOrderOnWayBaseQuantity");
    			this.purchaseOrderOnWaySubQuantity = resultSet.getBigDecimal("purchaseOrderOnWaySubQuantity");
    			this.purchaseArrivalBaseQuantity = resultSet.getBigDecimal("purchaseArrivalBaseQuantity");
    			this.purchaseArrivalSubQuantity = resultSet.getBigDecimal("purchaseArrivalSubQuantity");
    			this.purchaseForReceiveBaseQuantity = resultSet.getBigDecimal("purchaseForReceiveBaseQuantity");
    			this.purchaseForReceiveSubQuantity = resultSet.getBigDecimal("purchaseForReceiveSubQuantity");
    			this.onProducingBaseQuantity = resultSet.getBigDecimal("onProducingBaseQuantity");
    			this.onProducingSubQuantity = resultSet.getBigDecimal("onProducingSubQuantity");
    			this.productForReceiveBaseQuantity = resultSet.getBigDecimal("productForReceiveBaseQuantity");
    			this.productForReceiveSubQuantity = resultSet.getBigDecimal("productForReceiveSubQuantity");
    			this.transOnWayBaseQuantity = resultSet.getBigDecimal("transOnWayBaseQuantity");
    			this.transOnWaySubQuantity = resultSet.getBigDecimal("transOnWaySubQuantity");
    			this.transForDispatchBaseQuantity = resultSet.getBigDecimal("transForDispatchBaseQuantity");
    			this.transForDispatchSubQuantity = resultSet.getBigDecimal("transForDispatchSubQuantity");
    			this.otherOnWayBaseQuantity = resultSet.getBigDecimal("otherOnWayBaseQuantity");
    			this.otherOnWaySubQuantity = resultSet.getBigDecimal("otherOnWaySubQuantity");
    			this.otherForDispatchBaseQuantity = resultSet.getBigDecimal("otherForDispatchBaseQuantity");
    			this.otherForDispatchSubQuantity = resultSet.getBigDecimal("otherForDispatchSubQuantity");
    			this.forSaleOrderBaseQuantity = resultSet.getBigDecimal("forSaleOrderBaseQuantity");
    			this.forSaleOrderSubQuantity = resultSet.getBigDecimal("forSaleOrderSubQuantity");
    			this.saleDeliveryBaseQuantity = resultSet.getBigDecimal("saleDeliveryBaseQuantity");
    			this.saleDeliverySubQuantity = resultSet.getBigDecimal("saleDeliverySubQuantity");
    			this.forSaleDispatchBaseQuantity = resultSet.getBigDecimal("forSaleDispatchBaseQuantity");
    			this.forSaleDispatchSubQuantity = resultSet.getBigDecimal("forSaleDispatchSubQuantity");
    			this.materialForSendBaseQuantity = resultSet.getBigDecimal("materialForSendBaseQuantity");
    			this.materialForSendSubQuantity = resultSet.getBigDecimal("materialForSendSubQuantity");
    			receiveVoucherCode = resultSet.getString("receiveVoucherCode");
    			voucherQuantity = resultSet.getBigDecimal("voucherQuantity");
    			voucherQuantity2 = resultSet.getBigDecimal("voucherQuantity2");
    			preBaseQuantity = resultSet.getBigDecimal("preBaseQuantity");
    			preSubQuantity = resultSet.getBigDecimal("preSubQuantity");
    			lowQuantity = resultSet.getBigDecimal("lowQuantity");
    			topQuantity = resultSet.getBigDecimal("topQuantity");
    			this.changeRate = resultSet.getBigDecimal("changeRate");
    			// getShort returns 0 for SQL NULL, so each flag reads as 0 both for a NULL column
    			// and for the default.
    			this.isCarriedForwardOut = resultSet.getShort("isCarriedForwardOut");
    			this.isCarriedForwardIn = resultSet.getShort("isCarriedForwardIn");
    			updatedBy = resultSet.getString("updatedBy");
    			freeItem0 = resultSet.getString("freeItem0");
    			freeItem1 = resultSet.getString("freeItem1");
    			freeItem2 = resultSet.getString("freeItem2");
    			freeItem3 = resultSet.getString("freeItem3");
    			freeItem4 = resultSet.getString("freeItem4");
    			freeItem5 = resultSet.getString("freeItem5");
    			freeItem6 = resultSet.getString("freeItem6");
    			freeItem7 = resultSet.getString("freeItem7");
    			freeItem8 = resultSet.getString("freeItem8");
    			freeItem9 = resultSet.getString("freeItem9");
    			// Column labels passed to ResultSet getters are case-insensitive under JDBC, so
    			// the capitalised label finds the same column a lower-case one would.
    			this.produceForDispatchBaseQuantity = resultSet.getBigDecimal("ProduceForDispatchBaseQuantity");
    			this.produceForDispatchSubQuantity = resultSet.getBigDecimal("ProduceForDispatchSubQuantity");
    			this.stockRequestBaseQuantity = resultSet.getBigDecimal("stockRequestBaseQuantity");
    			this.stockRequestSubQuantity = resultSet.getBigDecimal("stockRequestSubQuantity");
    			
    			// getObject with a cast keeps SQL NULL as a null Integer instead of the 0 that
    			// getInt would give. The cast requires the driver to map each of these columns to
    			// Integer.
    			this.id = (Integer)resultSet.getObject("id");
    			this.idinventory = (Integer)resultSet.getObject("idinventory");
    			this.idMarketingOrgan = (Integer)resultSet.getObject("IdMarketingOrgan");
    			this.idbaseunit = (Integer)resultSet.getObject("idbaseunit");
    			this.idsubunit = (Integer)resultSet.getObject("idsubunit");
    			this.idvoucherunit = (Integer)resultSet.getObject("idvoucherunit");
    			this.idvoucherunit2 = (Integer)resultSet.getObject("idvoucherunit2");
    			this.idwarehouse = (Integer)resultSet.getObject("idwarehouse");
    			this.idBatchDispatchDTO = (Integer)resultSet.getObject("idBatchDispatchDTO");
    			this.receiveVoucherId = (Integer)resultSet.getObject("receiveVoucherId");
    			this.receiveVoucherDetailId = (Integer)resultSet.getObject("receiveVoucherDetailId");
    			
    			// Dates are taken as the text the driver renders; nothing here parses or reformats
    			// them.
    			expiryDate = resultSet.getString("expiryDate");
    			createdtime = resultSet.getString("createdtime");
    			updated = resultSet.getString("updated");
    			productionDate = resultSet.getString("productionDate");
    			// The column text is prefixed with 0x. If the column is SQL NULL, getString gives
    			// null and string concatenation turns ts into the text 0xnull.
    			this.ts = "0x"+resultSet.getString("ts");
         	}
         	else
         	{
         		// A missing row is not an exception: the object stays in its default state, and
         		// only respondError tells the caller that nothing was loaded.
         		setRespondError("没有查到数据");
         	}
       } 
       catch (SQLException e) 
       {
    	   // The stack trace goes to standard error and the message is kept. Fields assigned
    	   // before the failing getter hold row values, and later ones hold defaults. So after a
    	   // non-null respondError the field values mix both sources.
    	   e.printStackTrace();
    	   setRespondError(e.getMessage());
       }
	}	

	/**
	 * Loads the stock row for one warehouse and inventory pair, with the same
	 * default-then-overwrite flow as the id constructor. For example, arguments 3 and 17 build the
	 * condition idwarehouse=3 and idinventory = 17. If several rows match, only the first one the
	 * database returns is used, and with no ORDER BY that order is not fixed.
	 */
	public ST_CurrentStock(Connection conn, int idWarehourse, int idinventory)
	{
		this();
		_conn = conn;
		String aSQL = "select * from ST_CurrentStock where idwarehouse="+idWarehourse+" and idinventory = "+idinventory;
		try (Statement statement = _conn.createStatement();
     		ResultSet resultSet = statement.executeQuery(aSQL))
		{
     		// Rows after the first are never read; closing the result set at the end of the try
     		// block discards them.
     		if (resultSet != null && resultSet.next())
     		{
     			// This column-to-field mapping must stay identical to the one in the id
     			// constructor. A column added to only one of them makes the two ways of loading
     			// yield differently filled objects.
     			batch = resultSet.getString("batch");
    			this.baseQuantity = resultSet.getBigDecimal("baseQuantity");
    			this.subQuantity = resultSet.getBigDecimal("subQuantity");
    			this.canUseBaseQuantity = resultSet.getBigDecimal("canUseBaseQuantity");
    			this.canUseSubQuantity = resultSet.getBigDecimal("canUseSubQuantity");
    			this.onWayBaseQuantity = resultSet.getBigDecimal("onWayBaseQuantity");
    			this.onWaySubQuantity = resultSet.getBigDecimal("onWaySubQuantity");
    			this.forDispatchBaseQuantity = resultSet.getBigDecimal("forDispatchBaseQuantity");
    			this.forDispatchSubQuantity = resultSet.getBigDecimal("forDispatchSubQuantity");
    			this.purchaseOrderOnWayBaseQuantity = resultSet.getBigDecimal("purchaseOrderOnWayBaseQuantity");
    			this.purchaseOrderOnWaySubQuantity = resultSet.getBigDecimal("purchaseOrderOnWaySubQuantity");
    			this.purchaseArrivalBaseQuantity = resultSet.getBigDecimal("purchaseArrivalBaseQuantity");
    			this.purchaseArrivalSubQuantity = resultSet.getBigDecimal("purchaseArrivalSubQuantity");
    			this.purchaseForReceiveBaseQuantity = resultSet.getBigDecimal("purchaseForReceiveBaseQuantity");
    			this.purchaseForReceiveSubQuantity = resultSet.getBigDecimal("purchaseForReceiveSubQuantity");
    			this.onProducingBaseQuantity = resultSet.getBigDecimal("onProducingBaseQuantity");
    			this.onProducingSubQuantity = resultSet.getBigDecimal("onProducingSubQuantity");
    			this.productForReceiveBaseQuantity = resultSet.getBigDecimal("productForReceiveBaseQuantity");
    			this.productForReceiveSubQuantity = resultSet.getBigDecimal("productForReceiveSubQuantity");
    			this.transOnWayBaseQuantity = resultSet.getBigDecimal("transOnWayBaseQuantity");
    			this.transOnWaySubQuantity = resultSet.getBigDecimal("transOnWaySubQuantity");
    			this.transForDispatchBaseQuantity = resultSet.getBigDecimal("transForDispatchBaseQuantity");
    			this.transForDispatchSubQuantity = resultSet.getBigDecimal("transForDispatchSubQuantity");
    			this.otherOnWayBaseQuantity = resultSet.getBigDecimal("otherOnWayBaseQuantity");
    			this.otherOnWaySubQuantity = resultSet.getBigDecimal("otherOnWaySubQuantity");
    			this.otherForDispatchBaseQuantity = resultSet.getBigDecimal("otherForDispatchBaseQuantity");
    			this.otherForDispatchSubQuantity = resultSet.getBigDecimal("otherForDispatchSubQuantity");
    			this.forSaleOrderBaseQuantity = resultSet.getBigDecimal("forSaleOrderBaseQuantity");
    			this.forSaleOrderSubQuantity = resultSet.getBigDecimal("forSaleOrderSubQuantity");
    			this.saleDeliveryBaseQuantity = resultSet.getBigDecimal("saleDeliveryBaseQuantity");
    			this.saleDeliverySubQuantity = resultSet.getBigDecimal("saleDeliverySubQuantity");
    			this.forSaleDispatchBaseQuantity = resultSet.getBigDecimal("forSaleDispatchBaseQuantity");
    			this.forSaleDispatchSubQuantity = resultSet.getBigDecimal("forSaleDispatchSubQuantity");
    			this.materialForSendBaseQuantity = resultSet.getBigDecimal("materialForSendBaseQuantity");
    			this.materialForSendSubQuantity = resultSet.getBigDecimal("materialForSendSubQuantity");
    			receiveVoucherCode = resultSet.getString("receiveVoucherCode");
    			voucherQuantity = resultSet.getBigDecimal("voucherQuantity");
    			voucherQuantity2 = resultSet.getBigDecimal("voucherQuantity2");
    			preBaseQuantity = resultSet.getBigDecimal("preBaseQuantity");
    			preSubQuantity = resultSet.getBigDecimal("preSubQuantity");
    			lowQuantity = resultSet.getBigDecimal("lowQuantity");
    			topQuantity = resultSet.getBigDecimal("topQuantity");
    			this.changeRate = resultSet.getBigDecimal("changeRate");
    			this.isCarriedForwardOut = resultSet.getShort("isCarriedForwardOut");
    			this.isCarriedForwardIn = resultSet.getShort("isCarriedForwardIn");
    			updatedBy = resultSet.getString("updatedBy");
    			freeItem0 = resultSet.getString("freeItem0");
    			freeItem1 = resultSet.getString("freeItem1");
    			freeItem2 = resultSet.getString("freeItem2");
    			freeItem3 = resultSet.getString("freeItem3");
    			freeItem4 = resultSet.getString("freeItem4");
    			freeItem5 = resultSet.getString("freeItem5");
    			freeItem6 = resultSet.getString("freeItem6");
    			freeItem7 = resultSet.getString("freeItem7");
    			freeItem8 = resultSet.getString("freeItem8");
    			freeItem9 = resultSet.getString("freeItem9");
    			this.produceForDispatchBaseQuantity = resultSet.getBigDecimal("ProduceForDispatchBaseQuantity");
    			this.produceForDispatchSubQuantity = resultSet.getBigDecimal("ProduceForDispatchSubQuantity");
    			this.stockRequestBaseQuantity = resultSet.getBigDecimal("stockRequestBaseQuantity");
    			this.stockRequestSubQuantity = resultSet.getBigDecimal("stockRequestSubQuantity");
    			
    			this.id = (Integer)resultSet.getObject("id");
    			this.idinventory = (Integer)resultSet.getObject("idinventory");
    			this.idMarketingOrgan = (Integer)resultSet.getObject("IdMarketingOrgan");
    			this.idbaseunit = (Integer)resultSet.getObject("idbaseunit");
    			this.idsubunit = (Integer)resultSet.getObject("idsubunit");
    			this.idvoucherunit = (Integer)resultSet.getObject("idvoucherunit");
    			this.idvoucherunit2 = (Integer)resultSet.getObject("idvoucherunit2");
    			this.idwarehouse = (Integer)resultSet.getObject("idwarehouse");
    			this.idBatchDispatchDTO = (Integer)resultSet.getObject("idBatchDispatchDTO");
    			this.receiveVoucherId = (Integer)resultSet.getObject("receiveVoucherId");
    			this.receiveVoucherDetailId = (Integer)resultSet.getObject("receiveVoucherDetailId");
    			
    			expiryDate = resultSet.getString("expiryDate");
    			createdtime = resultSet.getString("createdtime");
    			updated = resultSet.getString("updated");
    			productionDate = resultSet.getString("productionDate");
    			this.ts = "0x"+resultSet.getString("ts");
         	}
         	else
         	{
         		// Same fixed not-found message as the id constructor, so callers can tell a
         		// missing row from a driver error only by the text.
         		setRespondError("没有查到数据");
         	}
      } 
      catch (SQLException e) 
      {
    	  // Here respondError holds the driver's message rather than the fixed not-found text;
    	  // both cases leave it non-null.
    	  e.printStackTrace();
    	  setRespondError(e.getMessage());
      }
	}	
	
	/**
	 * Builds an unsaved record and is also the first step of each loading constructor. It sets id
	 * to 0, idMarketingOrgan to 1, updatedBy to a fixed code, both carry-forward flags to 0, and
	 * createdtime and updated to one current timestamp. Every other field is null.
	 */
	public ST_CurrentStock()
	{
        // A local formatter is never shared between threads, which SimpleDateFormat needs. The
        // pattern gives 19 characters in the JVM's default time zone.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String aDate = df.format(new Date());
        
		this.batch = null;
		this.baseQuantity = null;
		this.subQuantity = null;
		this.canUseBaseQuantity = null;
		this.canUseSubQuantity = null;
		this.onWayBaseQuantity = null;
		this.onWaySubQuantity = null;
		this.forDispatchBaseQuantity = null;
		this.forDispatchSubQuantity = null;
		this.purchaseOrderOnWayBaseQuantity = null;
		this.purchaseOrderOnWaySubQuantity = null;
		this.purchaseArrivalBaseQuantity = null;
		this.purchaseArrivalSubQuantity = null;
		this.purchaseForReceiveBaseQuantity = null;
		this.purchaseForReceiveSubQuantity = null;
		this.onProducingBaseQuantity = null;
		this.onProducingSubQuantity = null;
		this.productForReceiveBaseQuantity = null;
		this.productForReceiveSubQuantity = null;
		this.transOnWayBaseQuantity = null;
		this.transOnWaySubQuantity = null;
		this.transForDispatchBaseQuantity = null;
		this.transForDispatchSubQuantity = null;
		this.otherOnWayBaseQuantity = null;
		this.otherOnWaySubQuantity = null;
		this.otherForDispatchBaseQuantity = null;
		this.otherForDispatchSubQuantity = null;
		this.forSaleOrderBaseQuantity = null;
		this.forSaleOrderSubQuantity = null;
		this.saleDeliveryBaseQuantity = null;
		this.saleDeliverySubQuantity = null;
		this.forSaleDispatchBaseQuantity = null;
		this.forSaleDispatchSubQuantity = null;
		this.materialForSendBaseQuantity = null;
		this.materialForSendSubQuantity = null;
		receiveVoucherCode = null;
		voucherQuantity = null;
		voucherQuantity2 = null;
		preBaseQuantity = null;
		preSubQuantity = null;
		lowQuantity = null;
		topQuantity = null;
		this.changeRate = null;
		// short fields cannot hold null, so 0 is their empty value here, matching what getShort
		// returns for a NULL column.
		this.isCarriedForwardOut = 0;
		this.isCarriedForwardIn = 0;
		// Stored as text in an Object field; a successful load replaces it with the column's
		// string.
		updatedBy = "002";
		freeItem0 = null;
		freeItem1 = null;
		freeItem2 = null;
		freeItem3 = null;
		freeItem4 = null;
		freeItem5 = null;
		freeItem6 = null;
		freeItem7 = null;
		freeItem8 = null;
		freeItem9 = null;
		this.produceForDispatchBaseQuantity = null;
		this.produceForDispatchSubQuantity = null;
		this.stockRequestBaseQuantity = null;
		this.stockRequestSubQuantity = null;
		
		// Unlike the other id fields, id starts at 0 and idMarketingOrgan at 1 instead of null. So
		// on a fresh object getId() and getIdMarketingOrgan() are non-null, while
		// getIdinventory(), getIdwarehouse() and the other ids return null.
		this.id = 0;
		this.idinventory = null;
		this.idMarketingOrgan = 1;
		this.idbaseunit = null;
		this.idsubunit = null;
		this.idvoucherunit = null;
		this.idvoucherunit2 = null;
		this.idwarehouse = null;
		this.idBatchDispatchDTO = null;
		this.receiveVoucherId = null;
		this.receiveVoucherDetailId = null;
		
		expiryDate = null;
		// Both timestamps come from the single aDate string, so on a new object they are exactly
		// equal.
		createdtime = aDate;
		updated = aDate;
		productionDate = null;
	}	

    /**
     * Returns the boxed id. It is null only when the id column itself came back NULL, since
     * construction otherwise leaves 0 or the row's value.
     */
    public Integer getId()
    {
        return id;
    }    
    /**
     * Takes a primitive int, so it can never put id back to null. Every Integer-field setter in
     * this class takes int in the same way.
     */
    public void setId(int id)
    {
        this.id = id;
    }

    /**
     * BigDecimal is immutable, so holding the returned reference cannot change this object's
     * value. Only the setter can.
     */
    public BigDecimal getBaseQuantity()
    {
        return baseQuantity;
    }    
    public void setBaseQuantity(BigDecimal baseQuantity)
    {
        this.baseQuantity = baseQuantity;
    }

    /**
     * Typed as Object although loading always stores a String or null; callers must cast.
     */
    public Object getBatch()
    {
        return batch;
    }    
    public void setBatch(Object batch)
    {
        this.batch = batch;
    }

    public BigDecimal getCanUseBaseQuantity()
    {
        return canUseBaseQuantity;
    }    
    public void setCanUseBaseQuantity(BigDecimal canUseBaseQuantity)
    {
        this.canUseBaseQuantity = canUseBaseQuantity;
    }

    public BigDecimal getCanUseSubQuantity()
    {
        return canUseSubQuantity;
    }    
    public void setCanUseSubQuantity(BigDecimal canUseSubQuantity)
    {
        this.canUseSubQuantity = canUseSubQuantity;
    }

    public BigDecimal getChangeRate()
    {
        return changeRate;
    }    
    public void setChangeRate(BigDecimal changeRate)
    {
        this.changeRate = changeRate;
    }

    public String getCreatedtime()
    {
        return createdtime;
    }    
    public void setCreatedtime(String createdtime)
    {
        this.createdtime = createdtime;
    }

    public String getExpiryDate()
    {
        return expiryDate;
    }    
    public void setExpiryDate(String expiryDate)
    {
        this.expiryDate = expiryDate;
    }

    public BigDecimal getForDispatchBaseQuantity()
    {
        return forDispatchBaseQuantity;
    }    
    public void setForDispatchBaseQuantity(BigDecimal forDispatchBaseQuantity)
    {
        this.forDispatchBaseQuantity = forDispatchBaseQuantity;
    }

    public BigDecimal getForDispatchSubQuantity()
    {
        return forDispatchSubQuantity;
    }    
    public void setForDispatchSubQuantity(BigDecimal forDispatchSubQuantity)
    {
        this.forDispatchSubQuantity = forDispatchSubQuantity;
    }

    public BigDecimal getForSaleDispatchBaseQuantity()
    {
        return forSaleDispatchBaseQuantity;
    }    
    public void setForSaleDispatchBaseQuantity(BigDecimal forSaleDispatchBaseQuantity)
    {
        this.forSaleDispatchBaseQuantity = forSaleDispatchBaseQuantity;
    }

    public BigDecimal getForSaleDispatchSubQuantity()
    {
        return forSaleDispatchSubQuantity;
    }    
    public void setForSaleDispatchSubQuantity(BigDecimal forSaleDispatchSubQuantity)
    {
        this.forSaleDispatchSubQuantity = forSaleDispatchSubQuantity;
    }

    public BigDecimal getForSaleOrderBaseQuantity()
    {
        return forSaleOrderBaseQuantity;
    }    
    public void setForSaleOrderBaseQuantity(BigDecimal forSaleOrderBaseQuantity)
    {
        this.forSaleOrderBaseQuantity = forSaleOrderBaseQuantity;
    }

    public BigDecimal getForSaleOrderSubQuantity()
    {
        return forSaleOrderSubQuantity;
    }    
    public void setForSaleOrderSubQuantity(BigDecimal forSaleOrderSubQuantity)
    {
        this.forSaleOrderSubQuantity = forSaleOrderSubQuantity;
    }

    public Object getFreeItem0()
    {
        return freeItem0;
    }    
    /**
     * Accepts any object, while loading stores only a String or null. The same holds for every
     * freeItem setter.
     */
    public void setFreeItem0(Object freeItem0)
    {
        this.freeItem0 = freeItem0;
    }

    public Object getFreeItem1()
    {
        return freeItem1;
    }    
    public void setFreeItem1(Object freeItem1)
    {
        this.freeItem1 = freeItem1;
    }

    public Object getFreeItem2()
    {
        return freeItem2;
    }    
    public void setFreeItem2(Object freeItem2)
    {
        this.freeItem2 = freeItem2;
    }

    public Object getFreeItem3()
    {
        return freeItem3;
    }    
    public void setFreeItem3(Object freeItem3)
    {
        this.freeItem3 = freeItem3;
    }

    public Object getFreeItem4()
    {
        return freeItem4;
    }    
    public void setFreeItem4(Object freeItem4)
    {
        this.freeItem4 = freeItem4;
    }

    public Object getFreeItem5()
    {
        return freeItem5;
    }    
    public void setFreeItem5(Object freeItem5)
    {
        this.freeItem5 = freeItem5;
    }

    public Object getFreeItem6()
    {
        return freeItem6;
    }    
    public void setFreeItem6(Object freeItem6)
    {
        this.freeItem6 = freeItem6;
    }

    public Object getFreeItem7()
    {
        return freeItem7;
    }    
    public void setFreeItem7(Object freeItem7)
    {
        this.freeItem7 = freeItem7;
    }

    public Object getFreeItem8()
    {
        return freeItem8;
    }    
    public void setFreeItem8(Object freeItem8)
    {
        this.freeItem8 = freeItem8;
    }

    public Object getFreeItem9()
    {
        return freeItem9;
    }    
    public void setFreeItem9(Object freeItem9)
    {
        this.freeItem9 = freeItem9;
    }

    /**
     * Integer getters such as this one can return null, for example on a default object. Assigning
     * the result to an int unboxes it and throws NullPointerException.
     */
    public Integer getIdbaseunit()
    {
        return idbaseunit;
    }    
    public void setIdbaseunit(int idbaseunit)
    {
        this.idbaseunit = idbaseunit;
    }

    public Integer getIdBatchDispatchDTO()
    {
        return idBatchDispatchDTO;
    }    
    public void setIdBatchDispatchDTO(int idBatchDispatchDTO)
    {
        this.idBatchDispatchDTO = idBatchDispatchDTO;
    }

    public Integer getIdinventory()
    {
        return idinventory;
    }    
    public void setIdinventory(int idinventory)
    {
        this.idinventory = idinventory;
    }

    public Integer getIdMarketingOrgan()
    {
        return idMarketingOrgan;
    }    
    public void setIdMarketingOrgan(int idMarketingOrgan)
    {
        this.idMarketingOrgan = idMarketingOrgan;
    }

    public Integer getIdsubunit()
    {
        return idsubunit;
    }    
    public void setIdsubunit(int idsubunit)
    {
        this.idsubunit = idsubunit;
    }

    public Integer getIdvoucherunit()
    {
        return idvoucherunit;
    }    
    public void setIdvoucherunit(int idvoucherunit)
    {
        this.idvoucherunit = idvoucherunit;
    }

    public Integer getIdvoucherunit2()
    {
        return idvoucherunit2;
    }    
    public void setIdvoucherunit2(int idvoucherunit2)
    {
        this.idvoucherunit2 = idvoucherunit2;
    }

    public Integer getIdwarehouse()
    {
        return idwarehouse;
    }    
    public void setIdwarehouse(int idwarehouse)
    {
        this.idwarehouse = idwarehouse;
    }

    /**
     * A short flag: 0 on a fresh object and for a NULL column, otherwise whatever number the row
     * holds.
     */
    public short getIsCarriedForwardIn()
    {
        return isCarriedForwardIn;
    }    
    public void setIsCarriedForwardIn(short isCarriedForwardIn)
    {
        this.isCarriedForwardIn = isCarriedForwardIn;
    }

    public short getIsCarriedForwardOut()
    {
        return isCarriedForwardOut;
    }    
    public void setIsCarriedForwardOut(short isCarriedForwardOut)
    {
        this.isCarriedForwardOut = isCarriedForwardOut;
    }

    public BigDecimal getLowQuantity()
    {
        return lowQuantity;
    }    
    public void setLowQuantity(BigDecimal lowQuantity)
    {
        this.lowQuantity = lowQuantity;
    }

    public BigDecimal getMaterialForSendBaseQuantity()
    {
        return materialForSendBaseQuantity;
    }    
    public void setMaterialForSendBaseQuantity(BigDecimal materialForSendBaseQuantity)
    {
        this.materialForSendBaseQuantity = materialForSendBaseQuantity;
    }

    public BigDecimal getMaterialForSendSubQuantity()
    {
        return materialForSendSubQuantity;
    }    
    public void setMaterialForSendSubQuantity(BigDecimal materialForSendSubQuantity)
    {
        this.materialForSendSubQuantity = materialForSendSubQuantity;
    }

    public BigDecimal getOnProducingBaseQuantity()
    {
        return onProducingBaseQuantity;
    }    
    public void setOnProducingBaseQuantity(BigDecimal onProducingBaseQuantity)
    {
        this.onProducingBaseQuantity = onProducingBaseQuantity;
    }

    public BigDecimal getOnProducingSubQuantity()
    {
        return onProducingSubQuantity;
    }    
    public void setOnProducingSubQuantity(BigDecimal onProducingSubQuantity)
    {
        this.onProducingSubQuantity = onProducingSubQuantity;
    }

    public BigDecimal getOnWayBaseQuantity()
    {
        return onWayBaseQuantity;
    }    
    public void setOnWayBaseQuantity(BigDecimal onWayBaseQuantity)
    {
        this.onWayBaseQuantity = onWayBaseQuantity;
    }

    public BigDecimal getOnWaySubQuantity()
    {
        return onWaySubQuantity;
    }    
    public void setOnWaySubQuantity(BigDecimal onWaySubQuantity)
    {
        this.onWaySubQuantity = onWaySubQuantity;
    }

    public BigDecimal getOtherForDispatchBaseQuantity()
    {
        return otherForDispatchBaseQuantity;
    }    
    public void setOtherForDispatchBaseQuantity(BigDecimal otherForDispatchBaseQuantity)
    {
        this.otherForDispatchBaseQuantity = otherForDispatchBaseQuantity;
    }

    public BigDecimal getOtherForDispatchSubQuantity()
    {
        return otherForDispatchSubQuantity;
    }    
    public void setOtherForDispatchSubQuantity(BigDecimal otherForDispatchSubQuantity)
    {
        this.otherForDispatchSubQuantity = otherForDispatchSubQuantity;
    }

    public BigDecimal getOtherOnWayBaseQuantity()
    {
        return otherOnWayBaseQuantity;
    }    
    public void setOtherOnWayBaseQuantity(BigDecimal otherOnWayBaseQuantity)
    {
        this.otherOnWayBaseQuantity = otherOnWayBaseQuantity;
    }

    public BigDecimal getOtherOnWaySubQuantity()
    {
        return otherOnWaySubQuantity;
    }    
    public void setOtherOnWaySubQuantity(BigDecimal otherOnWaySubQuantity)
    {
        this.otherOnWaySubQuantity = otherOnWaySubQuantity;
    }

    public BigDecimal getPreBaseQuantity()
    {
        return preBaseQuantity;
    }    
    public void setPreBaseQuantity(BigDecimal preBaseQuantity)
    {
        this.preBaseQuantity = preBaseQuantity;
    }

    public BigDecimal getPreSubQuantity()
    {
        return preSubQuantity;
    }    
    public void setPreSubQuantity(BigDecimal preSubQuantity)
    {
        this.preSubQuantity = preSubQuantity;
    }

    public BigDecimal getProduceForDispatchBaseQuantity()
    {
        return produceForDispatchBaseQuantity;
    }    
    public void setProduceForDispatchBaseQuantity(BigDecimal produceForDispatchBaseQuantity)
    {
        this.produceForDispatchBaseQuantity = produceForDispatchBaseQuantity;
    }

    public BigDecimal getProduceForDispatchSubQuantity()
    {
        return produceForDispatchSubQuantity;
    }    
    public void setProduceForDispatchSubQuantity(BigDecimal produceForDispatchSubQuantity)
    {
        this.produceForDispatchSubQuantity = produceForDispatchSubQuantity;
    }

    public BigDecimal getProductForReceiveBaseQuantity()
    {
        return productForReceiveBaseQuantity;
    }    
    public void setProductForReceiveBaseQuantity(BigDecimal productForReceiveBaseQuantity)
    {
        this.productForReceiveBaseQuantity = productForReceiveBaseQuantity;
    }

    public BigDecimal getProductForReceiveSubQuantity()
    {
        return productForReceiveSubQuantity;
    }    
    public void setProductForReceiveSubQuantity(BigDecimal productForReceiveSubQuantity)
    {
        this.productForReceiveSubQuantity = productForReceiveSubQuantity;
    }

    public String getProductionDate()
    {
        return productionDate;
    }    
    public void setProductionDate(String productionDate)
    {
        this.productionDate = productionDate;
    }

    public BigDecimal getPurchaseArrivalBaseQuantity()
    {
        return purchaseArrivalBaseQuantity;
    }    
    public void setPurchaseArrivalBaseQuantity(BigDecimal purchaseArrivalBaseQuantity)
    {
        this.purchaseArrivalBaseQuantity = purchaseArrivalBaseQuantity;
    }

    public BigDecimal getPurchaseArrivalSubQuantity()
    {
        return purchaseArrivalSubQuantity;
    }    
    public void setPurchaseArrivalSubQuantity(BigDecimal purchaseArrivalSubQuantity)
    {
        this.purchaseArrivalSubQuantity = purchaseArrivalSubQuantity;
    }

    public BigDecimal getPurchaseForReceiveBaseQuantity()
    {
        return purchaseForReceiveBaseQuantity;
    }    
    public void setPurchaseForReceiveBaseQuantity(BigDecimal purchaseForReceiveBaseQuantity)
    {
        this.purchaseForReceiveBaseQuantity = purchaseForReceiveBaseQuantity;
    }

    public BigDecimal getPurchaseForReceiveSubQuantity()
    {
        return purchaseForReceiveSubQuantity;
    }    
    public void setPurchaseForReceiveSubQuantity(BigDecimal purchaseForReceiveSubQuantity)
    {
        this.purchaseForReceiveSubQuantity = purchaseForReceiveSubQuantity;
    }

    public BigDecimal getPurchaseOrderOnWayBaseQuantity()
    {
        return purchaseOrderOnWayBaseQuantity;
    }    
    public void setPurchaseOrderOnWayBaseQuantity(BigDecimal purchaseOrderOnWayBaseQuantity)
    {
        this.purchaseOrderOnWayBaseQuantity = purchaseOrderOnWayBaseQuantity;
    }

    public BigDecimal getPurchaseOrderOnWaySubQuantity()
    {
        return purchaseOrderOnWaySubQuantity;
    }    
    public void setPurchaseOrderOnWaySubQuantity(BigDecimal purchaseOrderOnWaySubQuantity)
    {
        this.purchaseOrderOnWaySubQuantity = purchaseOrderOnWaySubQuantity;
    }

    /**
     * Object-typed like batch and updatedBy; loading stores a String or null.
     */
    public Object getReceiveVoucherCode()
    {
        return receiveVoucherCode;
    }    
    public void setReceiveVoucherCode(Object receiveVoucherCode)
    {
        this.receiveVoucherCode = receiveVoucherCode;
    }

    public Integer getReceiveVoucherDetailId()
    {
        return receiveVoucherDetailId;
    }    
    public void setReceiveVoucherDetailId(int receiveVoucherDetailId)
    {
        this.receiveVoucherDetailId = receiveVoucherDetailId;
    }

    public Integer getReceiveVoucherId()
    {
        return receiveVoucherId;
    }    
    public void setReceiveVoucherId(int receiveVoucherId)
    {
        this.receiveVoucherId = receiveVoucherId;
    }

    public BigDecimal getSaleDeliveryBaseQuantity()
    {
        return saleDeliveryBaseQuantity;
    }    
    public void setSaleDeliveryBaseQuantity(BigDecimal saleDeliveryBaseQuantity)
    {
        this.saleDeliveryBaseQuantity = saleDeliveryBaseQuantity;
    }

    public BigDecimal getSaleDeliverySubQuantity()
    {
        return saleDeliverySubQuantity;
    }    
    public void setSaleDeliverySubQuantity(BigDecimal saleDeliverySubQuantity)
    {
        this.saleDeliverySubQuantity = saleDeliverySubQuantity;
    }

    public BigDecimal getStockRequestBaseQuantity()
    {
        return stockRequestBaseQuantity;
    }    
    public void setStockRequestBaseQuantity(BigDecimal stockRequestBaseQuantity)
    {
        this.stockRequestBaseQuantity = stockRequestBaseQuantity;
    }

    public BigDecimal getStockRequestSubQuantity()
    {
        return stockRequestSubQuantity;
    }    
    public void setStockRequestSubQuantity(BigDecimal stockRequestSubQuantity)
    {
        this.stockRequestSubQuantity = stockRequestSubQuantity;
    }

    public BigDecimal getSubQuantity()
    {
        return subQuantity;
    }    
    public void setSubQuantity(BigDecimal subQuantity)
    {
        this.subQuantity = subQuantity;
    }

    public BigDecimal getTopQuantity()
    {
        return topQuantity;
    }    
    public void setTopQuantity(BigDecimal topQuantity)
    {
        this.topQuantity = topQuantity;
    }

    public BigDecimal getTransForDispatchBaseQuantity()
    {
        return transForDispatchBaseQuantity;
    }    
    public void setTransForDispatchBaseQuantity(BigDecimal transForDispatchBaseQuantity)
    {
        this.transForDispatchBaseQuantity = transForDispatchBaseQuantity;
    }

    public BigDecimal getTransForDispatchSubQuantity()
    {
        return transForDispatchSubQuantity;
    }    
    public void setTransForDispatchSubQuantity(BigDecimal transForDispatchSubQuantity)
    {
        this.transForDispatchSubQuantity = transForDispatchSubQuantity;
    }

    public BigDecimal getTransOnWayBaseQuantity()
    {
        return transOnWayBaseQuantity;
    }    
    public void setTransOnWayBaseQuantity(BigDecimal transOnWayBaseQuantity)
    {
        this.transOnWayBaseQuantity = transOnWayBaseQuantity;
    }

    public BigDecimal getTransOnWaySubQuantity()
    {
        return transOnWaySubQuantity;
    }    
    public void setTransOnWaySubQuantity(BigDecimal transOnWaySubQuantity)
    {
        this.transOnWaySubQuantity = transOnWaySubQuantity;
    }

    /**
     * After a load this text always starts with 0x; on a fresh object it is null, since the
     * default constructor never sets ts.
     */
    public String getTs()
    {
        return ts;
    }    
    /**
     * Stores the value exactly as given; the 0x prefix is added only when reading from the
     * database.
     */
    public void setTs(String ts)
    {
        this.ts = ts;
    }

    public String getUpdated()
    {
        return updated;
    }    
    /**
     * Nothing in this class refreshes updated when other setters run; it changes only through this
     * setter or a load.
     */
    public void setUpdated(String updated)
    {
        this.updated = updated;
    }

    public Object getUpdatedBy()
    {
        return updatedBy;
    }    
    public void setUpdatedBy(Object updatedBy)
    {
        this.updatedBy = updatedBy;
    }

    public BigDecimal getVoucherQuantity()
    {
        return voucherQuantity;
    }    
    public void setVoucherQuantity(BigDecimal voucherQuantity)
    {
        this.voucherQuantity = voucherQuantity;
    }

    public BigDecimal getVoucherQuantity2()
    {
        return voucherQuantity2;
    }    
    public void setVoucherQuantity2(BigDecimal voucherQuantity2)
    {
        this.voucherQuantity2 = voucherQuantity2;
    }


    // Copies every declared field except serialVersionUID onto the target object via reflection.
    public void copyTo(Object des) throws Exception
    {
        // Resolves the runtime class by name, so for a subclass instance it lists the subclass's
        // own fields. getDeclaredFields never includes inherited ones.
        Class<?> clazz = Class.forName(this.getClass().getName());  
        Field fields[] = clazz.getDeclaredFields();  
        for (Field f:fields)
        {
            // serialVersionUID is static final, and Field.set on it would throw
            // IllegalAccessException, so it is skipped. All other fields, including the transient
            // _conn and respondError, are copied.
            if (f.getName().equals("serialVersionUID"))
            {
                continue;
            }
            Object v = null;
            // Private fields can be read and written here without setAccessible because the
            // calling code is in the declaring class. The target must be an instance of that
            // class, or set throws IllegalArgumentException, which leaves through the throws
            // clause. Each assignment copies a reference, so des shares the same BigDecimal,
            // String and Connection objects as this one.
            v = f.get(this);
            f.set(des,v);
            // Prints respondError's value to standard output during the copy; it prints null when
            // no error was recorded.
            if (f.getName().equals("respondError"))
            {
                System.out.println(v);
            }
        }
    }	
	

	/**
	 * One field per ST_CurrentStock column read by the loading constructors. Ids are boxed so that
	 * NULL columns stay null instead of becoming 0.
	 */
	private Integer id;
	private BigDecimal baseQuantity;
    private Object batch;
    private BigDecimal canUseBaseQuantity;
    private BigDecimal canUseSubQuantity;
    private BigDecimal changeRate;
    private String createdtime;
    private String expiryDate;
    private BigDecimal forDispatchBaseQuantity;
    private BigDecimal forDispatchSubQuantity;
    private BigDecimal forSaleDispatchBaseQuantity;
    private BigDecimal forSaleDispatchSubQuantity;
    private BigDecimal forSaleOrderBaseQuantity;
    private BigDecimal forSaleOrderSubQuantity;
    private Object freeItem0;
    private Object freeItem1;
    private Object freeItem2;
    private Object freeItem3;
    private Object freeItem4;
    private Object freeItem5;
    private Object freeItem6;
    private Object freeItem7;
    private Object freeItem8;
    private Object freeItem9;
    private Integer idbaseunit;
	private Integer idBatchDispatchDTO;
	private Integer idinventory;
	private Integer idMarketingOrgan;
    private Integer idsubunit;
    private Integer idvoucherunit;
    private Integer idvoucherunit2;
    private Integer idwarehouse;
    /**
     * Primitive, unlike the other column fields, so they can never be null.
     */
    private short isCarriedForwardIn;
    private short isCarriedForwardOut;
    private BigDecimal lowQuantity;
    private BigDecimal materialForSendBaseQuantity;
    private BigDecimal materialForSendSubQuantity;
    private BigDecimal onProducingBaseQuantity;
    private BigDecimal onProducingSubQuantity;
    private BigDecimal onWayBaseQuantity;
    private BigDecimal onWaySubQuantity;
    private BigDecimal otherForDispatchBaseQuantity;
    private BigDecimal otherForDispatchSubQuantity;
    private BigDecimal otherOnWayBaseQuantity;
    private BigDecimal otherOnWaySubQuantity;
    private BigDecimal preBaseQuantity;
    private BigDecimal preSubQuantity;
    private BigDecimal produceForDispatchBaseQuantity;
    private BigDecimal produceForDispatchSubQuantity;
    private BigDecimal productForReceiveBaseQuantity;
    private BigDecimal productForReceiveSubQuantity;
    private String productionDate;
    private BigDecimal purchaseArrivalBaseQuantity;
    private BigDecimal purchaseArrivalSubQuantity;
    private BigDecimal purchaseForReceiveBaseQuantity;
    private BigDecimal purchaseForReceiveSubQuantity;
    private BigDecimal purchaseOrderOnWayBaseQuantity;
    private BigDecimal purchaseOrderOnWaySubQuantity;
    private Object receiveVoucherCode;
    private Integer receiveVoucherDetailId;
    private Integer receiveVoucherId;
    private BigDecimal saleDeliveryBaseQuantity;
    private BigDecimal saleDeliverySubQuantity;
    private BigDecimal stockRequestBaseQuantity;
    private BigDecimal stockRequestSubQuantity;
    private BigDecimal subQuantity;
    private BigDecimal topQuantity;
    private BigDecimal transForDispatchBaseQuantity;
    private BigDecimal transForDispatchSubQuantity;
    private BigDecimal transOnWayBaseQuantity;
    private BigDecimal transOnWaySubQuantity;
	/**
	 * Holds the ts column's text with a 0x prefix once loaded.
	 */
	private String ts;
    private String updated;
    private Object updatedBy;
    private BigDecimal voucherQuantity;
    private BigDecimal voucherQuantity2;
    
	/**
	 * Not a table column. null means the constructor loaded a row; non-null holds either the fixed
	 * not-found message or an SQLException's text. It is copied by copyTo like every other field.
	 */
	private String respondError;
	
	/**
	 * Callers check this right after a loading constructor; a non-null value means the fields may
	 * still hold defaults.
	 */
	public String getRespondError() 
	{
		return respondError;
	}	
	/**
	 * Used by both loading constructors to record failures; a caller can also clear it by passing
	 * null.
	 */
	public void setRespondError(String respondError) 
	{
		this.respondError = respondError;
	}	
}
