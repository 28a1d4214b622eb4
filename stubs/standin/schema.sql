-- SQL Server stand-in (not part of the library): the tables and columns the library reads and writes, in their
-- plainest form for H2 in its SQL Server mode, with the rows test.main's steps refer to. Run once per new database.

create alias ISNUMERIC for "standin.TsqlDriver.isNumeric";

-- master data: units, inventory, inventory classes, prices, barcodes, partners, partner classes

create table AA_Unit (
  id int identity(100000,1) primary key,
  code nvarchar(500),
  name nvarchar(500),
  isMainUnit smallint,
  changeRate decimal(28,14),
  isSingleUnit smallint,
  disabled smallint,
  updatedBy nvarchar(500),
  rateDescription nvarchar(500),
  isGroup smallint,
  idunitgroup int,
  changeType int,
  changeType1 int,
  madeDate datetime,
  updated datetime,
  createdTime datetime
);

create table AA_InventoryClass (
  id int identity(100000,1) primary key,
  code nvarchar(500),
  name nvarchar(500),
  isEndNode smallint,
  depth smallint,
  disabled smallint,
  updatedBy nvarchar(500),
  inId nvarchar(500),
  idMarketingOrgan int,
  idparent int,
  madeDate datetime,
  updated datetime,
  createdTime datetime
);

create table AA_Inventory (
  id int identity(100000,1) primary key,
  code nvarchar(500),
  name nvarchar(500),
  shorthand nvarchar(500),
  specification nvarchar(500),
  procureBatch decimal(28,14),
  invSCost decimal(28,14),
  latestCost decimal(28,14),
  avagCost decimal(28,14),
  isLimitedWithdraw smallint,
  isBatch smallint,
  isQualityPeriod smallint,
  isSale smallint,
  isMadeSelf smallint,
  isPurchase smallint,
  isMaterial smallint,
  lowQuantity decimal(28,14),
  topQuantity decimal(28,14),
  safeQuantity decimal(28,14),
  picture nvarchar(max),
  disabled smallint,
  isQualityCheck smallint,
  isMadeRequest smallint,
  isSingleUnit smallint,
  updatedBy nvarchar(500),
  Userfreeitem0 smallint,
  Userfreeitem1 smallint,
  Userfreeitem2 smallint,
  Userfreeitem3 smallint,
  Userfreeitem4 smallint,
  Userfreeitem5 smallint,
  Userfreeitem6 smallint,
  Userfreeitem7 smallint,
  Userfreeitem8 smallint,
  Userfreeitem9 smallint,
  MustInputFreeitem0 smallint,
  MustInputFreeitem1 smallint,
  MustInputFreeitem2 smallint,
  MustInputFreeitem3 smallint,
  MustInputFreeitem4 smallint,
  MustInputFreeitem5 smallint,
  MustInputFreeitem6 smallint,
  MustInputFreeitem7 smallint,
  MustInputFreeitem8 smallint,
  MustInputFreeitem9 smallint,
  produceBatch decimal(28,14),
  imageFile nvarchar(500),
  priuserdefnvc1 nvarchar(500),
  priuserdefdecm1 decimal(28,14),
  priuserdefnvc2 nvarchar(500),
  priuserdefdecm2 decimal(28,14),
  priuserdefnvc3 nvarchar(500),
  priuserdefdecm3 decimal(28,14),
  priuserdefnvc4 nvarchar(500),
  priuserdefdecm4 decimal(28,14),
  priuserdefnvc5 nvarchar(500),
  priuserdefdecm5 decimal(28,14),
  standardturnoverdays decimal(28,14),
  HasEverChanged nvarchar(500),
  pickbatch decimal(28,14),
  isphantom smallint,
  ControlRangeFreeitem0 smallint,
  ControlRangeFreeitem1 smallint,
  ControlRangeFreeitem2 smallint,
  ControlRangeFreeitem3 smallint,
  ControlRangeFreeitem4 smallint,
  ControlRangeFreeitem5 smallint,
  ControlRangeFreeitem6 smallint,
  ControlRangeFreeitem7 smallint,
  ControlRangeFreeitem8 smallint,
  ControlRangeFreeitem9 smallint,
  IsLaborCost smallint,
  BatchRunNumber decimal(28,14),
  IsNew smallint,
  MadeRecordDate datetime,
  InventoryDescript nvarchar(500),
  ReNewGoodSellDays int,
  ReNewGoodAheadDays int,
  IsSuite smallint,
  IsWeigh smallint,
  DefaultBarCode nvarchar(500),
  NewProductPeriod int,
  Expired int,
  idbarcodesolution int,
  idinventoryclass int,
  idinvlocation int,
  idMarketingOrgan int,
  idpartner int,
  idunit int,
  idunitbymanufacture int,
  idUnitByPurchase int,
  idUnitByRetail int,
  idUnitBySale int,
  idUnitByStock int,
  idunitgroup int,
  idSubUnitByReport int,
  ExpiredUnit int,
  idwarehouse int,
  customerReplenishmentRule int,
  pickbatchmethod int,
  planattribute int,
  productInfo int,
  storeReplenishmentRule int,
  taxRate int,
  unittype int,
  valueType int,
  madeDate datetime,
  updated datetime,
  createdTime datetime,
  Creater nvarchar(500),
  Changer nvarchar(500),
  Changedate datetime
);

create table AA_InventoryUnitPrice (
  id int identity(100000,1) primary key,
  idinventory int,
  idunit int,
  code nvarchar(500),
  Name nvarchar(500),
  isGroup smallint,
  rateofexchange decimal(28,14),
  invSCost1 decimal(28,14),
  invSCost2 decimal(28,14),
  invSCost3 decimal(28,14),
  invSCost4 decimal(28,14),
  invSCost5 decimal(28,14),
  invSCost6 decimal(28,14),
  invSCost7 decimal(28,14),
  invSCost8 decimal(28,14),
  invSCost9 decimal(28,14),
  invSCost10 decimal(28,14),
  invLSPrice decimal(28,14),
  invMPCost decimal(28,14),
  latestUnitSalePrice decimal(28,14),
  latestUnitTaxSalePrice decimal(28,14),
  latestPPrice decimal(28,14),
  latestSalePrice decimal(28,14),
  highestoutsourcedprice decimal(28,14),
  latestoutsourcedprice decimal(28,14),
  retailPrice decimal(28,14),
  updatedBy nvarchar(500),
  updated datetime
);

create table AA_InventoryBarCode (
  id int identity(100000,1) primary key,
  code nvarchar(500),
  name nvarchar(500),
  barCode nvarchar(500),
  quantity decimal(28,14),
  updatedBy nvarchar(500),
  freeItem0 nvarchar(500),
  freeItem1 nvarchar(500),
  freeItem2 nvarchar(500),
  freeItem3 nvarchar(500),
  freeItem4 nvarchar(500),
  freeItem5 nvarchar(500),
  freeItem6 nvarchar(500),
  freeItem7 nvarchar(500),
  freeItem8 nvarchar(500),
  freeItem9 nvarchar(500),
  batchNumber nvarchar(500),
  detail_priuserdefdecm1 decimal(28,14),
  detail_priuserdefdecm2 decimal(28,14),
  detail_priuserdefdecm3 decimal(28,14),
  detail_priuserdefdecm4 decimal(28,14),
  detail_priuserdefnvc1 nvarchar(500),
  detail_priuserdefnvc2 nvarchar(500),
  detail_priuserdefnvc3 nvarchar(500),
  detail_priuserdefnvc4 nvarchar(500),
  detail_pubuserdefdecm1 decimal(28,14),
  detail_pubuserdefdecm2 decimal(28,14),
  detail_pubuserdefdecm3 decimal(28,14),
  detail_pubuserdefdecm4 decimal(28,14),
  detail_pubuserdefnvc1 nvarchar(500),
  detail_pubuserdefnvc2 nvarchar(500),
  detail_pubuserdefnvc3 nvarchar(500),
  detail_pubuserdefnvc4 nvarchar(500),
  detail_amount decimal(28,14),
  detail_price decimal(28,14),
  head_priuserdefdecm1 decimal(28,14),
  head_priuserdefdecm2 decimal(28,14),
  head_priuserdefdecm3 decimal(28,14),
  head_priuserdefdecm4 decimal(28,14),
  head_priuserdefdecm5 decimal(28,14),
  head_priuserdefdecm6 decimal(28,14),
  head_priuserdefnvc1 nvarchar(500),
  head_priuserdefnvc2 nvarchar(500),
  head_priuserdefnvc3 nvarchar(500),
  head_priuserdefnvc4 nvarchar(500),
  head_priuserdefnvc5 nvarchar(500),
  head_priuserdefnvc6 nvarchar(500),
  head_pubuserdefdecm1 decimal(28,14),
  head_pubuserdefdecm2 decimal(28,14),
  head_pubuserdefdecm3 decimal(28,14),
  head_pubuserdefdecm4 decimal(28,14),
  head_pubuserdefdecm5 decimal(28,14),
  head_pubuserdefdecm6 decimal(28,14),
  head_pubuserdefnvc1 nvarchar(500),
  head_pubuserdefnvc2 nvarchar(500),
  head_pubuserdefnvc3 nvarchar(500),
  head_pubuserdefnvc4 nvarchar(500),
  head_pubuserdefnvc5 nvarchar(500),
  head_pubuserdefnvc6 nvarchar(500),
  IsDefault smallint,
  iddepartment int,
  idinventoryDTO int,
  idcustomer int,
  idpartner int,
  idperson int,
  idunit int,
  idwarehouse int,
  madeDate datetime,
  updated datetime,
  createdTime datetime,
  failDate datetime,
  ProductionDate datetime
);

create table AA_InventoryPrice (
  id int identity(100000,1) primary key,
  idinventory int
);

create table AA_PartnerClass (
  id int identity(100000,1) primary key,
  code nvarchar(500),
  name nvarchar(500),
  isEndNode smallint,
  depth smallint,
  disabled smallint,
  updatedBy nvarchar(500),
  inId nvarchar(500),
  IdMarketingOrgan int,
  idparent int,
  madeDate datetime,
  updated datetime,
  createdTime datetime
);

create table AA_ParentPartnerClass (
  id int identity(100000,1) primary key,
  Depth int,
  isEndNode int,
  idParent int,
  idSon int
);

create table AA_Partner (
  id int identity(100000,1) primary key,
  code nvarchar(500),
  name nvarchar(500),
  partnerAbbName nvarchar(500),
  shortHand nvarchar(500),
  representative nvarchar(500),
  bankAccount nvarchar(500),
  taxRegcode nvarchar(500),
  saleCreditLine decimal(28,14),
  saleCreditDays decimal(28,14),
  purchaseCreditDays decimal(28,14),
  saleSpaceMonth int,
  saleCheckMonth int,
  saleCheckDate int,
  purchaseSpaceMonth int,
  purchaseCheckMonth int,
  purchaseCheckDate int,
  customeraddressphone nvarchar(500),
  aRBalance decimal(28,14),
  aPBalance decimal(28,14),
  disabled smallint,
  updatedBy nvarchar(500),
  priuserdefnvc1 nvarchar(500),
  priuserdefdecm1 decimal(28,14),
  priuserdefnvc2 nvarchar(500),
  priuserdefdecm2 decimal(28,14),
  priuserdefnvc3 nvarchar(500),
  priuserdefdecm3 decimal(28,14),
  priuserdefnvc4 nvarchar(500),
  priuserdefdecm4 decimal(28,14),
  priuserdefnvc5 nvarchar(500),
  priuserdefdecm5 decimal(28,14),
  isContainTaxOnPurchase smallint,
  HasEverChanged nvarchar(500),
  codeSettlementPartner nvarchar(500),
  AdvRBalance decimal(28,14),
  AdvPBalance decimal(28,14),
  addressJC nvarchar(500),
  ShipmentAddress nvarchar(500),
  Contact nvarchar(500),
  MobilePhone nvarchar(500),
  TelephoneNo nvarchar(500),
  Fax nvarchar(500),
  EmailAddr nvarchar(500),
  QqNo nvarchar(500),
  MsnAddress nvarchar(500),
  UuNo nvarchar(500),
  creditBalance decimal(28,14),
  extendedAccounts decimal(28,14),
  SellCustomer smallint,
  MadeRecordDate datetime,
  Position nvarchar(500),
  RunShop smallint,
  CheckAddress nvarchar(500),
  CustomerAddress nvarchar(500),
  Birthday datetime,
  AutoCreateMember smallint,
  idsaledepartment int,
  iddistrict int,
  idMarketingOrgan int,
  idPmarketingOrgan int,
  idsettlementPartner int,
  idpartnerclass int,
  idsaleman int,
  idMemberType int,
  accbank int,
  customerType int,
  partnerType int,
  priceGrade int,
  purchaseSettleStyle int,
  saleSettleStyle int,
  taxRate int,
  saleStartDate datetime,
  purchaseStartDate datetime,
  madeDate datetime,
  updated datetime,
  createdTime datetime
);

-- seed rows (explicit ids below 100000)
insert into AA_Unit (id, code, name, isMainUnit, changeRate, isSingleUnit, disabled, isGroup, changeType, changeType1, madeDate, updated, createdTime)
  values (1, '1', N'个', 0, 1, 1, 0, 0, 0, 0, '2024-01-01 00:00:00', '2024-01-01 00:00:00', '2024-01-01 00:00:00');
insert into AA_Unit (id, code, name, isMainUnit, changeRate, isSingleUnit, disabled, isGroup, changeType, changeType1, madeDate, updated, createdTime)
  values (5, '5', N'箱', 0, 1, 1, 0, 0, 0, 0, '2024-01-01 00:00:00', '2024-01-01 00:00:00', '2024-01-01 00:00:00');

insert into AA_InventoryClass (id, code, name, isEndNode, depth, disabled, inId, idMarketingOrgan, idparent)
  values (1, '01', N'默认分类', 1, 1, 0, '1', 1, null);
insert into AA_InventoryClass (id, code, name, isEndNode, depth, disabled, inId, idMarketingOrgan, idparent)
  values (2, 'MLC', 'MLC', 1, 1, 0, '2', 1, null);

insert into AA_Inventory (id, code, name, specification, idinventoryclass, idunit, idunitbymanufacture, idUnitByPurchase, idUnitByRetail, idUnitBySale, idUnitByStock,
    isSale, isMadeSelf, isPurchase, isMaterial, isSingleUnit, disabled, isBatch, isQualityPeriod, isSuite, isWeigh, isNew, idMarketingOrgan, taxRate, unittype, valueType)
  values (1, 'INV001', N'测试存货一', 'SPEC-1', 1, 1, 1, 1, 1, 1, 1,
    1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 1, 108, 595, 199);
insert into AA_Inventory (id, code, name, specification, idinventoryclass, idunit, idunitbymanufacture, idUnitByPurchase, idUnitByRetail, idUnitBySale, idUnitByStock,
    isSale, isMadeSelf, isPurchase, isMaterial, isSingleUnit, disabled, isBatch, isQualityPeriod, isSuite, isWeigh, isNew, idMarketingOrgan, taxRate, unittype, valueType)
  values (38164, 'INV38164', N'测试存货二', 'SPEC-2', 1, 5, 5, 5, 5, 5, 5,
    1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 1, 108, 595, 199);

insert into AA_PartnerClass (id, code, name, isEndNode, depth, disabled, inId, IdMarketingOrgan, idparent)
  values (1, '01', N'供应商', 1, 1, 0, '1', 1, null);
insert into AA_PartnerClass (id, code, name, isEndNode, depth, disabled, inId, IdMarketingOrgan, idparent)
  values (4, '04', N'客户', 0, 1, 0, '4', 1, null);
insert into AA_PartnerClass (id, code, name, isEndNode, depth, disabled, inId, IdMarketingOrgan, idparent)
  values (5, 'sd', 'sd', 1, 2, 0, '4_5', 1, 4);

insert into AA_ParentPartnerClass (id, Depth, isEndNode, idParent, idSon) values (1, 1, 1, 1, 1);
insert into AA_ParentPartnerClass (id, Depth, isEndNode, idParent, idSon) values (2, 1, 1, 4, 4);
insert into AA_ParentPartnerClass (id, Depth, isEndNode, idParent, idSon) values (3, 1, 0, 4, 5);
insert into AA_ParentPartnerClass (id, Depth, isEndNode, idParent, idSon) values (4, 2, 1, 5, 5);

insert into AA_Partner (id, code, name, partnerAbbName, idpartnerclass, disabled, isContainTaxOnPurchase, partnerType, taxRate, idMarketingOrgan)
  values (7, 'P0007', N'测试往来单位七', N'测试往来单位七', 1, 0, 0, 226, 108, 1);
insert into AA_Partner (id, code, name, partnerAbbName, idpartnerclass, disabled, isContainTaxOnPurchase, partnerType, taxRate, idMarketingOrgan)
  values (8, 'A0002', N'测试往来单位八', N'测试往来单位八', 1, 0, 0, 226, 108, 1);
insert into AA_Partner (id, code, name, partnerAbbName, idpartnerclass, disabled, isContainTaxOnPurchase, partnerType, taxRate, idMarketingOrgan)
  values (1188, 'P1188', N'测试往来单位1188', N'测试往来单位1188', 1, 0, 0, 226, 108, 1);

-- stock bills (ST_RDRecord, ST_RDRecord_b, ST_CurrentStock, ST_TransVoucher, ST_TransVoucher_b)
create sequence ST_CurrentStock_ts_seq;
create table ST_RDRecord (
  id int identity(100000,1) primary key,
  code nvarchar(500),
  dispatchAddress nvarchar(500),
  contact nvarchar(500),
  contactPhone nvarchar(500),
  sourceVoucherCode nvarchar(500),
  saleOrderCode nvarchar(500),
  purchaseArrivalCode nvarchar(500),
  productReceiveCode nvarchar(500),
  saleDeliveryCode nvarchar(500),
  printTime int,
  amount decimal(28,14),
  rdDirectionFlag smallint,
  isCostAccount smallint,
  isMergedFlow smallint,
  isAutoGenerate smallint,
  memo nvarchar(500),
  isNoModify nvarchar(500),
  maker nvarchar(500),
  auditor nvarchar(500),
  reviser nvarchar(500),
  iscarriedforwardout smallint,
  iscarriedforwardin smallint,
  ismodifiedcode smallint,
  accountingperiod int,
  docid nvarchar(500),
  accountingyear int,
  updatedBy nvarchar(500),
  priuserdefnvc1 nvarchar(500),
  priuserdefdecm1 decimal(28,14),
  priuserdefnvc2 nvarchar(500),
  priuserdefdecm2 decimal(28,14),
  priuserdefnvc3 nvarchar(500),
  priuserdefdecm3 decimal(28,14),
  priuserdefnvc4 nvarchar(500),
  priuserdefdecm4 decimal(28,14),
  priuserdefnvc5 nvarchar(500),
  priuserdefdecm5 decimal(28,14),
  priuserdefnvc6 nvarchar(500),
  priuserdefdecm6 decimal(28,14),
  pubuserdefnvc1 nvarchar(500),
  pubuserdefdecm1 decimal(28,14),
  pubuserdefnvc2 nvarchar(500),
  pubuserdefdecm2 decimal(28,14),
  pubuserdefnvc3 nvarchar(500),
  pubuserdefdecm3 decimal(28,14),
  pubuserdefnvc4 nvarchar(500),
  pubuserdefdecm4 decimal(28,14),
  pubuserdefnvc5 nvarchar(500),
  pubuserdefdecm5 decimal(28,14),
  pubuserdefnvc6 nvarchar(500),
  pubuserdefdecm6 decimal(28,14),
  VoucherYear int,
  VoucherPeriod int,
  SourceVoucherDate datetime,
  exchangeRate decimal(28,14),
  ManufactureOrderCode nvarchar(500),
  DelegateDispatchCode nvarchar(500),
  BeforeUpgrade nvarchar(500),
  TotalOrigTaxAmount decimal(28,14),
  TotalTaxAmount decimal(28,14),
  PrintCount int,
  Mobilephone nvarchar(500),
  Address nvarchar(500),
  ExternalCode nvarchar(500),
  idbusitype int,
  idcurrency int,
  iddepartment int,
  iddistrict int,
  idmember int,
  IdStore int,
  IdMarketingOrgan int,
  idpartner int,
  idsettleCustomer int,
  idclerk int,
  idqualityinspector int,
  idproject int,
  idrdstyle int,
  idinwarehouse int,
  idwarehouse int,
  idCollaborateUpVoucherType int,
  idCollaborateUpVoucher int,
  accountState int,
  deliveryState int,
  settleStatus int,
  transportType int,
  voucherState int,
  auditorid int,
  makerid int,
  sourceVoucherId int,
  purchaseArrivalId int,
  saleDeliveryId int,
  saleOrderId int,
  idsourcevouchertype int,
  idvouchertype int,
  productReceiveId int,
  maturityDate datetime,
  voucherdate datetime,
  madedate datetime,
  auditeddate datetime,
  createdtime datetime,
  updated datetime,
  DataSource int,
  SourceVoucherIdByMergedFlow int
);
create table ST_RDRecord_b (
  id int identity(100000,1) primary key,
  code nvarchar(500),
  arrivalQuantity decimal(28,14),
  arrivalQuantity2 decimal(28,14),
  quantity decimal(28,14),
  quantity2 decimal(28,14),
  compositionQuantity nvarchar(500),
  baseQuantity decimal(28,14),
  subQuantity decimal(28,14),
  price decimal(28,14),
  price2 decimal(28,14),
  basePrice decimal(28,14),
  estimatedPrice2 decimal(28,14),
  baseEstimatedPrice decimal(28,14),
  estimatedPrice decimal(28,14),
  amount decimal(28,14),
  estimatedAmount decimal(28,14),
  cumulativeSettlementQuantity decimal(28,14),
  cumulativeSettlementQuantity2 decimal(28,14),
  cumulativeSettlementBaseQuantity decimal(28,14),
  cumulativeSettlementSubQuantity decimal(28,14),
  cumulativeSettlementAmount decimal(28,14),
  taxRate decimal(28,14),
  taxPrice decimal(28,14),
  tax decimal(28,14),
  taxAmount decimal(28,14),
  changeRate decimal(28,14),
  receiveAdjust decimal(28,14),
  dispatchAdjust decimal(28,14),
  feeAdjust decimal(28,14),
  totalAmount decimal(28,14),
  feeAmount decimal(28,14),
  materialAmount decimal(28,14),
  sourceVoucherCode nvarchar(500),
  saleOrderCode nvarchar(500),
  cumulativePurchaseArrivalQuantity decimal(28,14),
  cumulativePurchaseArrivalQuantity2 decimal(28,14),
  cumulativeSaleDispatchQuantity decimal(28,14),
  cumulativeSaleDispatchQuantity2 decimal(28,14),
  batch nvarchar(500),
  memo nvarchar(500),
  defectiveQuantity decimal(28,14),
  defectiveQuantity2 decimal(28,14),
  manHour decimal(28,14),
  receiveVoucherCode nvarchar(500),
  isManualCost smallint,
  kitQuantity decimal(28,14),
  kitQuantity2 decimal(28,14),
  distributedQuantity decimal(28,14),
  distributedQuantity2 decimal(28,14),
  isCostAccounted smallint,
  taxFlag smallint,
  inventoryLocation nvarchar(500),
  isNoModify nvarchar(500),
  cumulativeEstimateAmount decimal(28,14),
  updatedBy nvarchar(500),
  freeItem0 nvarchar(500),
  freeItem1 nvarchar(500),
  freeItem2 nvarchar(500),
  freeItem3 nvarchar(500),
  freeItem4 nvarchar(500),
  freeItem5 nvarchar(500),
  freeItem6 nvarchar(500),
  freeItem7 nvarchar(500),
  freeItem8 nvarchar(500),
  freeItem9 nvarchar(500),
  priuserdefnvc1 nvarchar(500),
  priuserdefdecm1 decimal(28,14),
  priuserdefnvc2 nvarchar(500),
  priuserdefdecm2 decimal(28,14),
  priuserdefnvc3 nvarchar(500),
  priuserdefdecm3 decimal(28,14),
  priuserdefnvc4 nvarchar(500),
  priuserdefdecm4 decimal(28,14),
  pubuserdefnvc1 nvarchar(500),
  pubuserdefdecm1 decimal(28,14),
  pubuserdefnvc2 nvarchar(500),
  CustomerInventoryPrice nvarchar(500),
  pubuserdefdecm2 decimal(28,14),
  VendorInventoryPrice nvarchar(500),
  pubuserdefnvc3 nvarchar(500),
  InvBarCode nvarchar(500),
  pubuserdefdecm3 decimal(28,14),
  pubuserdefnvc4 nvarchar(500),
  pubuserdefdecm4 decimal(28,14),
  SourceVoucherCodeByMergedFlow nvarchar(500),
  VendorInventoryName nvarchar(500),
  PurchaseOrderCode nvarchar(500),
  PartnerInventoryName nvarchar(500),
  ShrinkageQuantity decimal(28,14),
  ShrinkageQuantity2 decimal(28,14),
  ShrinkageBaseQuantity decimal(28,14),
  ShrinkageSubQuantity decimal(28,14),
  OrigShrinkageQuantity decimal(28,14),
  OrigShrinkageQuantity2 decimal(28,14),
  CumPurchaseShrinkageQuantity decimal(28,14),
  CumPurchaseShrinkageQuantity2 decimal(28,14),
  productFreeItem0 nvarchar(500),
  productFreeItem1 nvarchar(500),
  productFreeItem2 nvarchar(500),
  productFreeItem3 nvarchar(500),
  productFreeItem4 nvarchar(500),
  productFreeItem5 nvarchar(500),
  productFreeItem6 nvarchar(500),
  productFreeItem7 nvarchar(500),
  productFreeItem8 nvarchar(500),
  productFreeItem9 nvarchar(500),
  origPrice decimal(28,14),
  origAmount decimal(28,14),
  origTaxPrice decimal(28,14),
  origTax decimal(28,14),
  origTaxAmount decimal(28,14),
  origSalePrice decimal(28,14),
  origTaxSalePrice decimal(28,14),
  origSaleAmount decimal(28,14),
  origTaxSaleAmount decimal(28,14),
  salePrice decimal(28,14),
  taxSalePrice decimal(28,14),
  saleAmount decimal(28,14),
  taxSaleAmount decimal(28,14),
  ManufactureOrderCode nvarchar(500),
  CumReturnQuantity decimal(28,14),
  CumReturnQuantity2 decimal(28,14),
  OrigManuPrice decimal(28,14),
  OrigManuAmount decimal(28,14),
  OrigTaxManuPrice decimal(28,14),
  OrigTaxManuAmount decimal(28,14),
  ManuPrice decimal(28,14),
  ManuAmount decimal(28,14),
  TaxManuPrice decimal(28,14),
  TaxManuAmount decimal(28,14),
  ManuFeeDiff decimal(28,14),
  OrigManuPrice2 decimal(28,14),
  OrigTaxManuPrice2 decimal(28,14),
  ManuPrice2 decimal(28,14),
  TaxManuPrice2 decimal(28,14),
  baseManuPrice decimal(28,14),
  origPrice2 decimal(28,14),
  origTaxPrice2 decimal(28,14),
  TaxPrice2 decimal(28,14),
  origSalePrice2 decimal(28,14),
  origTaxSalePrice2 decimal(28,14),
  salePrice2 decimal(28,14),
  taxSalePrice2 decimal(28,14),
  NotSettleQuantity decimal(28,14),
  NotSettleQuantity2 decimal(28,14),
  SentBaseAmount decimal(28,14),
  SentBaseQuantity decimal(28,14),
  docid nvarchar(500),
  IsPresent smallint,
  Retailprice decimal(28,14),
  RetailAmount decimal(28,14),
  differencequantity decimal(28,14),
  differencequantity2 decimal(28,14),
  BoxNumber nvarchar(500),
  RetailNoTaxPrice decimal(28,14),
  RetailNoTaxAmount decimal(28,14),
  LastModifiedField nvarchar(500),
  DiscountRate decimal(28,14),
  Discount decimal(28,14),
  OrigDiscount decimal(28,14),
  PriceStrategyTypeName nvarchar(500),
  PriceStrategySchemeIds nvarchar(500),
  PriceStrategySchemeNames nvarchar(500),
  PromotionVoucherCodes nvarchar(500),
  PromotionVoucherIds nvarchar(500),
  IsPromotionPresent smallint,
  PromotionPresentVoucherCode nvarchar(500),
  PromotionSingleVoucherCode nvarchar(500),
  PromotionPresentGroupID nvarchar(500),
  PromotionSingleGroupID nvarchar(500),
  SuperSourceVoucherTypeCode nvarchar(500),
  idbusiTypeByMergedFlow int,
  idinventory int,
  idProductInventory int,
  IdMarketingOrgan int,
  idproject int,
  PriceStrategyTypeId int,
  idbaseunit int,
  idsubunit int,
  idunit int,
  idunit2 int,
  idwarehouse int,
  indirectSourceVoucherDetailId int,
  CashbackWay int,
  PromotionPresentTypeID int,
  PromotionSingleTypeID int,
  sourceVoucherId int,
  ManufactureOrderId int,
  ManufactureOrderDetailId int,
  sourceVoucherDetailId int,
  ManufactureOrderMaterialDetailId int,
  PromotionPresentVoucherID int,
  PromotionSingleVoucherID int,
  SourceVoucherIdByMergedFlow int,
  SourceVoucherDetailIdByMergedFlow int,
  saleOrderId int,
  saleOrderDetailId int,
  SourceOrderDetailId int,
  idsourcevouchertype int,
  idsourceVoucherTypeByMergedFlow int,
  idIndirectSourceVoucherType int,
  receiveVoucherId int,
  idRDRecordDTO int,
  receiveVoucherDetailId int,
  expiryDate datetime,
  receiveDate datetime,
  createdtime datetime,
  updated datetime,
  ProductionDate datetime,
  DataSource int
);
create table ST_CurrentStock (
  id int identity(100000,1) primary key,
  batch nvarchar(500),
  baseQuantity decimal(28,14),
  subQuantity decimal(28,14),
  canUseBaseQuantity decimal(28,14),
  canUseSubQuantity decimal(28,14),
  onWayBaseQuantity decimal(28,14),
  onWaySubQuantity decimal(28,14),
  forDispatchBaseQuantity decimal(28,14),
  forDispatchSubQuantity decimal(28,14),
  purchaseOrderOnWayBaseQuantity decimal(28,14),
  purchaseOrderOnWaySubQuantity decimal(28,14),
  purchaseArrivalBaseQuantity decimal(28,14),
  purchaseArrivalSubQuantity decimal(28,14),
  purchaseForReceiveBaseQuantity decimal(28,14),
  purchaseForReceiveSubQuantity decimal(28,14),
  onProducingBaseQuantity decimal(28,14),
  onProducingSubQuantity decimal(28,14),
  productForReceiveBaseQuantity decimal(28,14),
  productForReceiveSubQuantity decimal(28,14),
  transOnWayBaseQuantity decimal(28,14),
  transOnWaySubQuantity decimal(28,14),
  transForDispatchBaseQuantity decimal(28,14),
  transForDispatchSubQuantity decimal(28,14),
  otherOnWayBaseQuantity decimal(28,14),
  otherOnWaySubQuantity decimal(28,14),
  otherForDispatchBaseQuantity decimal(28,14),
  otherForDispatchSubQuantity decimal(28,14),
  forSaleOrderBaseQuantity decimal(28,14),
  forSaleOrderSubQuantity decimal(28,14),
  saleDeliveryBaseQuantity decimal(28,14),
  saleDeliverySubQuantity decimal(28,14),
  forSaleDispatchBaseQuantity decimal(28,14),
  forSaleDispatchSubQuantity decimal(28,14),
  materialForSendBaseQuantity decimal(28,14),
  materialForSendSubQuantity decimal(28,14),
  receiveVoucherCode nvarchar(500),
  voucherQuantity decimal(28,14),
  voucherQuantity2 decimal(28,14),
  preBaseQuantity decimal(28,14),
  preSubQuantity decimal(28,14),
  lowQuantity decimal(28,14),
  topQuantity decimal(28,14),
  changeRate decimal(28,14),
  isCarriedForwardOut smallint,
  isCarriedForwardIn smallint,
  updatedBy nvarchar(500),
  freeItem0 nvarchar(500),
  freeItem1 nvarchar(500),
  freeItem2 nvarchar(500),
  freeItem3 nvarchar(500),
  freeItem4 nvarchar(500),
  freeItem5 nvarchar(500),
  freeItem6 nvarchar(500),
  freeItem7 nvarchar(500),
  freeItem8 nvarchar(500),
  freeItem9 nvarchar(500),
  ProduceForDispatchBaseQuantity decimal(28,14),
  ProduceForDispatchSubQuantity decimal(28,14),
  stockRequestBaseQuantity decimal(28,14),
  stockRequestSubQuantity decimal(28,14),
  idinventory int,
  IdMarketingOrgan int,
  idbaseunit int,
  idsubunit int,
  idvoucherunit int,
  idvoucherunit2 int,
  idwarehouse int,
  idBatchDispatchDTO int,
  receiveVoucherId int,
  receiveVoucherDetailId int,
  expiryDate datetime,
  createdtime datetime,
  updated datetime,
  productionDate datetime,
  ts binary(8) default cast(next value for ST_CurrentStock_ts_seq as binary(8))
);
-- ts is a rowversion: the default sets it on insert, the trigger on every update, changed values or not
create trigger ST_CurrentStock_ts before update on ST_CurrentStock for each row call 'standin.RowVersion';
create table ST_TransVoucher (
  id int identity(100000,1) primary key,
  code nvarchar(500),
  diffAmount decimal(28,14),
  memo nvarchar(500),
  totalInAmount decimal(28,14),
  totalOutAmount decimal(28,14),
  maker nvarchar(500),
  auditor nvarchar(500),
  reviser nvarchar(500),
  iscarriedforwardout smallint,
  iscarriedforwardin smallint,
  ismodifiedcode smallint,
  docid nvarchar(500),
  updatedBy nvarchar(500),
  priuserdefnvc1 nvarchar(500),
  priuserdefdecm1 decimal(28,14),
  priuserdefnvc2 nvarchar(500),
  priuserdefdecm2 decimal(28,14),
  priuserdefnvc3 nvarchar(500),
  priuserdefdecm3 decimal(28,14),
  priuserdefnvc4 nvarchar(500),
  priuserdefdecm4 decimal(28,14),
  priuserdefnvc5 nvarchar(500),
  priuserdefdecm5 decimal(28,14),
  priuserdefnvc6 nvarchar(500),
  priuserdefdecm6 decimal(28,14),
  pubuserdefnvc1 nvarchar(500),
  pubuserdefdecm1 decimal(28,14),
  pubuserdefnvc2 nvarchar(500),
  pubuserdefdecm2 decimal(28,14),
  pubuserdefnvc3 nvarchar(500),
  pubuserdefdecm3 decimal(28,14),
  pubuserdefnvc4 nvarchar(500),
  pubuserdefdecm4 decimal(28,14),
  pubuserdefnvc5 nvarchar(500),
  pubuserdefdecm5 decimal(28,14),
  pubuserdefnvc6 nvarchar(500),
  pubuserdefdecm6 decimal(28,14),
  SaleOrderCode nvarchar(500),
  SourceVoucherCode nvarchar(500),
  SourceVoucherDate datetime,
  isNoModify nvarchar(500),
  PrintCount int,
  idbusitype int,
  iddepartment int,
  IdMarketingOrgan int,
  idclerk int,
  idproject int,
  iddispatchstyle int,
  idreceivestyle int,
  idinwarehouse int,
  idoutwarehouse int,
  SourceVoucherId int,
  voucherState int,
  auditorid int,
  makerid int,
  SaleOrderId int,
  idsourcevouchertype int,
  idvouchertype int,
  voucherdate datetime,
  madedate datetime,
  auditeddate datetime,
  createdtime datetime,
  updated datetime
);
create table ST_TransVoucher_b (
  id int identity(100000,1) primary key,
  code nvarchar(500),
  quantity decimal(28,14),
  quantity2 decimal(28,14),
  baseQuantity decimal(28,14),
  subQuantity decimal(28,14),
  outPrice decimal(28,14),
  outAmount decimal(28,14),
  inPrice decimal(28,14),
  inAmount decimal(28,14),
  balanceAmount decimal(28,14),
  changeRate decimal(28,14),
  isManualCost smallint,
  batch nvarchar(500),
  receiveVoucherCode nvarchar(500),
  updatedBy nvarchar(500),
  freeItem0 nvarchar(500),
  freeItem1 nvarchar(500),
  freeItem2 nvarchar(500),
  freeItem3 nvarchar(500),
  freeItem4 nvarchar(500),
  freeItem5 nvarchar(500),
  freeItem6 nvarchar(500),
  freeItem7 nvarchar(500),
  freeItem8 nvarchar(500),
  freeItem9 nvarchar(500),
  priuserdefnvc1 nvarchar(500),
  priuserdefdecm1 decimal(28,14),
  priuserdefnvc2 nvarchar(500),
  priuserdefdecm2 decimal(28,14),
  priuserdefnvc3 nvarchar(500),
  priuserdefdecm3 decimal(28,14),
  priuserdefnvc4 nvarchar(500),
  priuserdefdecm4 decimal(28,14),
  pubuserdefnvc1 nvarchar(500),
  pubuserdefdecm1 decimal(28,14),
  pubuserdefnvc2 nvarchar(500),
  pubuserdefdecm2 decimal(28,14),
  pubuserdefnvc3 nvarchar(500),
  pubuserdefdecm3 decimal(28,14),
  pubuserdefnvc4 nvarchar(500),
  InvBarCode nvarchar(500),
  pubuserdefdecm4 decimal(28,14),
  compositionQuantity nvarchar(500),
  inPrice2 decimal(28,14),
  outPrice2 decimal(28,14),
  SaleOrderCode nvarchar(500),
  SourceVoucherCode nvarchar(500),
  isNoModify nvarchar(500),
  BoxNumber nvarchar(500),
  RetailPrice decimal(28,14),
  idinventory int,
  idinofinvlocation int,
  idoutofinvlocation int,
  idproject int,
  idbaseunit int,
  idsubunit int,
  idunit int,
  idunit2 int,
  SourceVoucherId int,
  SourceVoucherDetailId int,
  SaleOrderId int,
  SaleOrderDetailId int,
  idsourcevouchertype int,
  receiveVoucherId int,
  receiveVoucherDetailId int,
  idTransVoucherDTO int,
  expiryDate datetime,
  createdtime datetime,
  updated datetime,
  ProductionDate datetime
);

-- lookups and settings (warehouses, voucher numbering rules, DTO-to-table map) and reference-check tables
create table AA_Warehouse (
  id int identity(100000,1) primary key,
  code nvarchar(500),
  name nvarchar(500)
);
create table SM_VoucherType (
  id int identity(100000,1) primary key,
  DtoName nvarchar(500),
  prefixion1 nvarchar(500),
  prefixion1content nvarchar(500),
  prefixion1Length int,
  prefixion2 nvarchar(500),
  prefixion2content nvarchar(500),
  prefixion2Length int,
  prefixion3 nvarchar(500),
  prefixion3content nvarchar(500),
  prefixion3Length int,
  separator nvarchar(500),
  serialnolength int,
  startordenalnumber int
);
create table SM_UsedRule (
  id int identity(100000,1) primary key,
  prefixion1 nvarchar(500),
  prefixion2 nvarchar(500),
  prefixion3 nvarchar(500),
  separator nvarchar(500),
  codelen int,
  serialnolength int,
  allprefixion nvarchar(500),
  startcode nvarchar(500),
  endcode nvarchar(500),
  idvouchertype int
);
create table EAP_DTO (
  id int identity(100000,1) primary key,
  name nvarchar(500),
  tableName nvarchar(500)
);
insert into AA_Warehouse (id, code, name) values (1, '01', 'Warehouse 1'), (5, '05', 'Warehouse 5'), (7, '07', 'Warehouse 7');
-- Codes come out as <prefix>-<yyyyMM>-<0001>: prefix 1 is fixed text (VC01), prefix 2 the voucher date (VC02 'YM').
insert into SM_VoucherType (id, DtoName, prefixion1, prefixion1content, prefixion1Length, prefixion2, prefixion2content, prefixion2Length, prefixion3, prefixion3content, prefixion3Length, separator, serialnolength, startordenalnumber) values
  (8, 'ST_RDRecordDTO', 'VC01', 'PI', 2, 'VC02', 'YM', 6, null, null, 0, '-', 4, 1),
  (19, 'ST_RDRecordDTO', 'VC01', 'SO', 2, 'VC02', 'YM', 6, null, null, 0, '-', 4, 1),
  (21, 'ST_RDRecordDTO', 'VC01', 'MO', 2, 'VC02', 'YM', 6, null, null, 0, '-', 4, 1),
  (17, 'ST_RDRecordDTO', 'VC01', 'TI', 2, 'VC02', 'YM', 6, null, null, 0, '-', 4, 1),
  (30, 'ST_RDRecordDTO', 'VC01', 'TO', 2, 'VC02', 'YM', 6, null, null, 0, '-', 4, 1),
  (33, 'ST_TransVoucherDTO', 'VC01', 'AL', 2, 'VC02', 'YM', 6, null, null, 0, '-', 4, 1);
insert into EAP_DTO (id, name, tableName) values (1, 'ST_RDRecordDTO', 'ST_RDRecord'), (2, 'ST_TransVoucherDTO', 'ST_TransVoucher');
-- tables read by AA_InventoryOperation.checkDelete (one int column per reference it tests)
create table SA_SaleExpenseAllocationDetail (
  id int identity(100000,1) primary key,
  idinventory int
);
create table SA_SaleOrder_b (
  id int identity(100000,1) primary key,
  idinventory int
);
create table SA_SaleDelivery_b (
  id int identity(100000,1) primary key,
  idinventory int
);
create table SA_SaleInvoice_b (
  id int identity(100000,1) primary key,
  idinventory int
);
create table SA_SaleQuotation_b (
  id int identity(100000,1) primary key,
  idinventory int
);
create table PU_PurchaseArrival_b (
  id int identity(100000,1) primary key,
  idinventory int
);
create table PU_PurchaseOrder_b (
  id int identity(100000,1) primary key,
  idinventory int
);
create table PU_PurchaseInvoice_b (
  id int identity(100000,1) primary key,
  idinventory int
);
create table Pu_PurchaseRequisition_b (
  id int identity(100000,1) primary key,
  idinventory int
);
create table SM_FC_AccountExtendRule (
  id int identity(100000,1) primary key,
  idinventory int
);
create table SM_FC_DocSimpleSourceVoucher (
  id int identity(100000,1) primary key,
  idinventory int
);
create table SM_FC_PeriodBeginSyncData (
  id int identity(100000,1) primary key,
  idauxaccinventory int
);
create table SM_FC_PeriodBeginSyncBizData (
  id int identity(100000,1) primary key,
  idinventory int
);
create table GL_AccountPeriodBeginDetail (
  id int identity(100000,1) primary key,
  idauxaccinventory int
);
create table GL_AccountAuxPeriodBeginDetail (
  id int identity(100000,1) primary key,
  idauxaccinventory int
);
create table GL_WriteOffHistoryCache (
  id int identity(100000,1) primary key,
  idauxAccInventory int
);
create table GL_GLCheckAccountInfo (
  id int identity(100000,1) primary key,
  idauxaccinventory int
);
create table GL_AuxiliaryInfo (
  id int identity(100000,1) primary key,
  idauxAccInventory int
);
create table GL_Userdefinedtransformdetail (
  id int identity(100000,1) primary key,
  idauxAccInventory int
);
create table GL_ReferenceAuxiliaryInfo (
  id int identity(100000,1) primary key,
  idauxAccInventory int
);
create table TEMP_1_GL_TempAuxiliaryInfo (
  id int identity(100000,1) primary key,
  idauxAccInventory int
);
create table MP_IntendSaleOrder_b (
  id int identity(100000,1) primary key,
  idinventory int
);
create table MP_PRA_PurSuggestion2PurOrder (
  id int identity(100000,1) primary key,
  idinventory int
);
create table MP_PRA_PraResult (
  id int identity(100000,1) primary key,
  idsourceinventory int,
  idinventory int
);
create table MP_PRA_PraComputeVoucher (
  id int identity(100000,1) primary key,
  idinventory int
);
create table MP_PRA_PurSuggestion2PurRequisition (
  id int identity(100000,1) primary key,
  idinventory int
);
create table MP_PRA_PurchaseSuggestion (
  id int identity(100000,1) primary key,
  idsourceinventory int,
  idinventory int
);
create table MP_PRA_PraComputeVoucher_Temp (
  id int identity(100000,1) primary key,
  idinventory int
);
create table MP_ManufactureOrder_b (
  id int identity(100000,1) primary key,
  idinventory int
);
create table MP_ManufactureOrder_Material (
  id int identity(100000,1) primary key,
  idinventory int
);
create table MP_CostAllocationOrder_b (
  id int identity(100000,1) primary key,
  idinventory int
);
create table MP_CostAllocationDirectMaterialSumOrder (
  id int identity(100000,1) primary key,
  idinventory int
);
create table MP_CostAllocationDirectMaterialSumOrder_b (
  id int identity(100000,1) primary key,
  idinventory int
);
create table MP_CostAllocationDirectMaterialSumOrder_s (
  id int identity(100000,1) primary key,
  idinventory int
);
create table AA_CustomerInventoryPrice (
  id int identity(100000,1) primary key,
  idinventory int
);
create table AA_DepartmentInventoryPrice (
  id int identity(100000,1) primary key,
  idinventory int
);
create table AA_VendorInventoryPrice (
  id int identity(100000,1) primary key,
  idinventory int
);
create table AA_OutsourcedVendorInventoryPrice (
  id int identity(100000,1) primary key,
  idinventory int
);
create table AA_OutsourcedVendorInventoryPriceTrace (
  id int identity(100000,1) primary key,
  idinventory int
);
create table AA_InventoryCountLevelPrice (
  id int identity(100000,1) primary key,
  idInventory int
);
create table AA_StoreInventoryPrice (
  id int identity(100000,1) primary key,
  idinventory int
);
create table PR_SalesPromotion_b (
  id int identity(100000,1) primary key,
  idinventory int
);
create table PR_SalesPromotion_Subs (
  id int identity(100000,1) primary key,
  idinventory int
);
create table PR_SalesPromotion_Mult (
  id int identity(100000,1) primary key,
  idinventory int
);
create table RE_RetailSettle_b (
  id int identity(100000,1) primary key,
  idinventory int
);
create table RE_Retail_b (
  id int identity(100000,1) primary key,
  idinventory int
);
create table AA_BOM (
  id int identity(100000,1) primary key,
  idinventory int
);
create table AA_BOMChild (
  id int identity(100000,1) primary key,
  idinventory int
);
create table AA_Routing (
  id int identity(100000,1) primary key,
  idinventory int
);
create table AA_InventoryMutiCode (
  id int identity(100000,1) primary key,
  idinventory int
);
create table AA_Suite (
  id int identity(100000,1) primary key,
  idinventory int
);
create table AA_SuiteChild (
  id int identity(100000,1) primary key,
  idinventory int
);
create table aa_partnerclassprice (
  id int identity(100000,1) primary key,
  idInventory int
);
create table ST_ShareExpenseVoucherRdDetail (
  id int identity(100000,1) primary key,
  idinventory int
);
create table ST_AssemDetachVoucher (
  id int identity(100000,1) primary key,
  idinventory int
);
create table ST_PurchaseSettleVoucher_b (
  id int identity(100000,1) primary key,
  idinventory int
);
create table ST_SubsidiaryBook (
  id int identity(100000,1) primary key,
  idinventory int
);
create table ST_PositionAdjustVoucher_b (
  id int identity(100000,1) primary key,
  idinventory int
);
create table ST_AssistantDataBook (
  id int identity(100000,1) primary key,
  idinventory int
);
create table ST_PositionInitDetail (
  id int identity(100000,1) primary key,
  idinventory int
);
create table ST_RedBlueBackVoucher_b (
  id int identity(100000,1) primary key,
  idinventory int
);
create table ST_LocationAccount (
  id int identity(100000,1) primary key,
  idinventory int
);
create table ST_AssemDetachVoucher_b (
  id int identity(100000,1) primary key,
  idinventory int
);
create table ST_ShapeVoucher_b (
  id int identity(100000,1) primary key,
  idinventory int
);
create table ST_CheckVoucher_b (
  id int identity(100000,1) primary key,
  idinventory int
);
create table ST_AdjustCostVoucher_b (
  id int identity(100000,1) primary key,
  idinventory int,
  idproduct int
);
create table st_safestocksetting (
  id int identity(100000,1) primary key,
  idinventory int
);
create table GL_WriteOffJournal (
  id int identity(100000,1) primary key,
  idauxAccInventory int
);
create table GL_Journal (
  id int identity(100000,1) primary key,
  idauxAccInventory int
);
create table ME_IntegralForGift_b (
  id int identity(100000,1) primary key,
  idinventory int
);
create table ME_IntegralForGiftSetting (
  id int identity(100000,1) primary key,
  idinventory int
);
create table di_rraruleset_store (
  id int identity(100000,1) primary key,
  IdInventory int
);
create table di_rraruleset_customer (
  id int identity(100000,1) primary key,
  IdInventory int
);
create table DI_SelectInventoryByRRA (
  id int identity(100000,1) primary key,
  idInventory int
);
create table DI_Distribution_b (
  id int identity(100000,1) primary key,
  idinventory int
);
create table DI_StockRequest_b (
  id int identity(100000,1) primary key,
  idinventory int
);
create table DI_StockSalesReport_b (
  id int identity(100000,1) primary key,
  idinventory int
);
create table AA_DR_MemberType_Discount (
  id int identity(100000,1) primary key,
  idinventory int
);
create table AA_DR_MemberType_Integral (
  id int identity(100000,1) primary key,
  idinventory int
);
create table AA_DR_MemberRetail_b (
  id int identity(100000,1) primary key,
  idinventory int
);
-- tables touched by AA_InventoryOperation.DeleteAA_Inventory
create table EAP_HoldRowAuth (
  id int identity(100000,1) primary key,
  RowObjectId int,
  ArchivesId int,
  ClassType int,
  idactor int
);
create table EAP_AuthControl (
  id int identity(100000,1) primary key,
  idactor int,
  archivesid int,
  iscontrol int,
  controltype int
);
create table AA_EnumFreeItemsAvailable (
  id int identity(100000,1) primary key,
  idinventory int
);
create table sysobjects (
  id int identity(100000,1) primary key,
  name nvarchar(500)
);
